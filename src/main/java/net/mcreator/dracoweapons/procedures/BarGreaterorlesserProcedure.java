/*
 * Keeps each player's Overload_Charge inside 0 to 14: at the end of every player tick it raises
 * negative values to 0 and lowers values above 14 to 14, syncing only when a bound is crossed.
 * Other procedures can call the public execute to apply the same clamp at once, without an event.
 */
package net.mcreator.dracoweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BarGreaterorlesserProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A missing capability reads as a fresh PlayerVariables default, and the following
		// ifPresent then writes nothing. Example: a charge of 18 skips this test and becomes 14
		// below; a charge of -3 becomes 0 here.
		if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge < 0) {
			{
				double _setval = 0;
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Overload_Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge > 14) {
			{
				double _setval = 14;
				entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Overload_Charge = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
