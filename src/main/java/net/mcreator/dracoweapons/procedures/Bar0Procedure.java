package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.world.entity.Entity;

/**
 * True when the entity's Overload_Charge is exactly n, n being this bar's number; the HUD draws
 * bar n's texture then. Bar1Procedure to Bar14Procedure work the same way.
 */
public class Bar0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge == 0;
	}
}
