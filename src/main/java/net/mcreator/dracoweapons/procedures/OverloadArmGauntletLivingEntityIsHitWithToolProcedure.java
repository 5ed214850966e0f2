/*
 * Reacts to a player's hit using the Overload_Charge and Compression capability values. Without
 * Compression each hit adds 4 to the charge, which BarGreaterorlesserProcedure later trims to 14.
 * With Compression the hit empties the charge, gives the attacker a brief effect, and queues work
 * that pulls nearby entities to a point 1.5 blocks along the attacker's ray, blasts that point and
 * then clears Compression. Non-player attackers change nothing.
 */
package net.mcreator.dracoweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class OverloadArmGauntletLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity sourceentity) {
		if (sourceentity == null)
			return;
		if (sourceentity instanceof Player) {
			if ((sourceentity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Compression) {
				{
					double _setval = 0;
					sourceentity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Overload_Charge = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
				// Duration 6 and amplifier 4 with the ambient and visible flags off, applied only
				// when m_5776_ is false for the attacker's level.
				if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6, 4, false, false));
				// The delay of 1 puts the pull and blast after this hit is handled; Compression
				// stays true until the queued work clears it, so another hit before then also
				// empties the charge and queues its own blast.
				DracoWeaponsMod.queueServerWork(1, () -> {
					{
						Vec3 _center = new Vec3(x, y, z);
						// Every entity in an 8-block cube centred on the hit point, nearest first,
						// but the attacker, whose eyes the ray below starts from.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.0), e -> e != sourceentity).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							{
								Entity _ent = entityiterator;
								// The ray runs from m_20299_ to that point plus m_20252_ scaled by
								// 1.5, stopping at visual block shapes and ignoring fluids; the
								// first and third coordinates of its block position become the new
								// x and z, while y stays at the hit point's height.
								_ent.m_6021_(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_(),
										y, sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_());
								// Server players also get the same position sent through f_8906_,
								// keeping their own rotation values.
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_(),
											y, sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_(),
											_ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_())
							_level.m_254849_(null, sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123341_(), y,
									sourceentity.m_9236_().m_45547_(new ClipContext(sourceentity.m_20299_(1f), sourceentity.m_20299_(1f).m_82549_(sourceentity.m_20252_(1f).m_82490_(1.5)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, sourceentity)).m_82425_().m_123343_(), 4, Level.ExplosionInteraction.NONE);
					}
					{
						boolean _setval = false;
						sourceentity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Compression = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
					}
				});
			} else {
				{
					// Example: a charge of 12 becomes 16 here, then 14 at the end of a later
					// player tick.
					double _setval = (sourceentity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables())).Overload_Charge + 4;
					sourceentity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Overload_Charge = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			}
		}
	}
}
