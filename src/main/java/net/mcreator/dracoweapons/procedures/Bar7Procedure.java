/*
 * True at exactly 7, one below the threshold where the gauntlet's plain Recall use works; null or
 * capability-less entities give false.
 */
package net.mcreator.dracoweapons.procedures;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.world.entity.Entity;

public class Bar7Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge == 7;
	}
}
