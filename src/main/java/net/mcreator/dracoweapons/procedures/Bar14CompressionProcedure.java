package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True while a compressed charge waits to be spent by the next hit.
 */
public class Bar14CompressionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Compression;
	}
}
