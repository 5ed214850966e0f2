/*
 * Drives the warp move while a player's IsUberwarping flag is set, checked at the end of every
 * player tick. Each such tick it hands GameType.SPECTATOR to server players, bursts particles,
 * queues a whoosh sound and sets the entity's velocity from its rotation. Once the level query at
 * the starting block returns above zero, it restores the mode saved in Gamemode_Before_Warp,
 * clears the flag so later ticks do nothing, and sets a cooldown of 22 on the held item.
 */
package net.mcreator.dracoweapons.procedures;

import javax.annotation.Nullable;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DeusExAuguriumProcedure2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double radians = 0;
		double speed = 0;
		double yaw = 0;
		if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).IsUberwarping) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123760_, x, (y + 1.45), z, 40, 0.2, 0.2, 0.2, 0.1);
			if (entity instanceof ServerPlayer _player)
				_player.m_143403_(GameType.SPECTATOR);
			for (int index0 = 0; index0 < (int) (1); index0++) {
				// The sound uses the x, y and z captured now, so after the delay of 4 it plays
				// where the warp started, not where the player has moved to; its pitch comes from
				// Mth.m_216271_ over 0 to 1.
				DracoWeaponsMod.queueServerWork(4, () -> {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:warp_whoosh")), SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:warp_whoosh")), SoundSource.PLAYERS, 1, Mth.m_216271_(RandomSource.m_216327_(), 0, 1), false);
						}
					}
				});
			}
			for (int index1 = 0; index1 < (int) (1000); index1++) {
				radians = 0;
				speed = 0.9;
				yaw = entity.m_146908_();
				// Adding 90 turns the yaw into the angle for cos and sin. Example: yaw 0 gives
				// π/2, so x speed is 0 and z speed is 1.15 (0.9 + 0.25); the vertical part is -sin
				// of m_146909_ in radians times 1.26, so -30 gives 0.63.
				radians = (yaw + 90) * (Math.PI / 180);
				entity.m_20256_(new Vec3((speed + 0.25) * Math.cos(radians), Math.sin(entity.m_146909_() / (-180 / Math.PI)) * speed * 1.4, (speed + 0.25) * Math.sin(radians)));
				entity.f_19789_ = 0;
				if (world.m_45573_(BlockPos.m_274561_(x, y, z)) > 0) {
					// Saved mode 1 restores SURVIVAL and 2 restores CREATIVE; any other value
					// leaves the player in SPECTATOR.
					if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Gamemode_Before_Warp == 1) {
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.SURVIVAL);
					} else if ((entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Gamemode_Before_Warp == 2) {
						if (entity instanceof ServerPlayer _player)
							_player.m_143403_(GameType.CREATIVE);
					}
					{
						boolean _setval = false;
						entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.IsUberwarping = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_(), 22);
				}
			}
		}
	}
}
