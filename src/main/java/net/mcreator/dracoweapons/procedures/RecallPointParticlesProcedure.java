/*
 * Marks each player's stored recall point with particles at the end of every player tick, reading
 * Recall_X, Recall_Y and Recall_Z from the player-variables capability. No side check is made, so
 * it runs on whichever side fires the tick event.
 */
package net.mcreator.dracoweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RecallPointParticlesProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Two particles go to the same point each tick: the first with the extra arguments 0, 0.3,
		// 0, the second with all zeros. Each coordinate is a separate capability lookup, and
		// without the capability the defaults of a fresh PlayerVariables are used.
		world.m_7106_(ParticleTypes.f_123789_, (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_X,
				(entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_Y, (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_Z, 0, 0.3, 0);
		world.m_7106_(ParticleTypes.f_123760_, (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_X, (entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_Y,
				(entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Recall_Z, 0, 0, 0);
	}
}
