/*
 * Runs one of four actions when an entity uses the item, chosen by the entity's m_6144_, m_20096_
 * and m_20142_ flags, and only if a player's m_36335_ tracker does not already report the item
 * through m_41519_. Each action sets the entity's motion, triggers effects, explosions, particles
 * or sounds, and for players ends by passing the item and a branch-specific number (110, 48, 100
 * or 35) to m_41524_. One action also queues delayed work that, after 5, explodes the Mob nearest
 * the original coordinates. Sounds use m_5594_ when m_5776_ is false and m_7785_ otherwise.
 */
package net.mcreator.dracoweapons.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.init.DracoWeaponsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class SoulSpireRightclickedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		// Returns before any world change, so every later line can dereference entity.
		if (entity == null)
			return;
		double BLINK = 0;
		double speed = 0;
		double angle = 0;
		// When m_6144_ is true, only the m_20096_ path acts; if m_20096_ is false there, the call
		// does nothing at all, because that inner if has no else.
		if (entity.m_6144_()) {
			// Non-player entities always pass this check; players pass only when m_41519_ is false
			// for the held item.
			if (!((entity instanceof Player _plrCldCheck1 && _plrCldCheck1.m_36335_().m_41519_(itemstack.m_41720_())))) {
				if (entity.m_20096_()) {
					if (!entity.m_20142_()) {
						// Standing launch: blast upwards
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Uses a null source and ExplosionInteraction.NONE, so blocks are
								// not destroyed, with power 3 at the use position.
								_level.m_254849_(null, x, y, z, (float) 3, Level.ExplosionInteraction.NONE);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 500, 1, 8, 1, 0.1);
						entity.m_20256_(new Vec3(0, 2.1, 0));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Each sound is written as this pair so that exactly one form
								// plays per call: m_5594_ with a block position when m_5776_ is
								// false, m_7785_ with raw coordinates otherwise.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("draco_weapons:rage_form_activate")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:rage_form_activate")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// The 110 here is the largest number given to m_41524_ in this method.
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstack.m_41720_(), 110);
					} else {
						// Sprinting: dash forward along the facing direction
						speed = 5;
						angle = entity.m_146908_();
						// The yaw is offset by 90 degrees and converted to radians, then scaled by
						// 5; for example, yaw 0 gives (0, 0.3, 5) and yaw 90 gives (-5, 0.3, 0).
						entity.m_20256_(new Vec3(speed * Math.cos((angle + 90) * (Math.PI / 180)), 0.3, speed * Math.sin((angle + 90) * (Math.PI / 180))));
						BLINK -= 5;
						BLINK = 0;
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 20, 4));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// Power 4.5 is larger than the 3 used in the standing branch.
								_level.m_254849_(null, x, y, z, (float) 4.5, Level.ExplosionInteraction.NONE);
							}
						}
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123759_, x, y, z, 500, 1, 8, 1, 0.1);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1,
										1, false);
							}
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS
										.getValue(new ResourceLocation("draco_weapons:rage_form_activate")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z,
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:rage_form_activate")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						if (entity instanceof Player _player)
							_player.m_36335_().m_41524_(itemstack.m_41720_(), 48);
					}
				}
			}
		} else {
			if (!((entity instanceof Player _plrCldCheck3 && _plrCldCheck3.m_36335_().m_41519_(itemstack.m_41720_())))) {
				// This branch sets no motion; it only plays a sound, passes 100 to m_41524_ and
				// applies ENDER_MOMENTUM for 60 ticks at amplifier 0.
				if (entity.m_20142_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:soul_spire_enchant")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:soul_spire_enchant")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(DracoWeaponsModMobEffects.ENDER_MOMENTUM.get(), 60, 0));
				} else {
					// Leap in the look direction, including pitch
					speed = 2;
					angle = entity.m_146908_();
					// BLINK is reused here to hold the heading in radians, shared by the x and z
					// terms below.
					BLINK = ((angle + 90) * (Math.PI / 180));
					// Dividing the pitch by -180/π converts it to radians with the sign flipped,
					// then the result is scaled by 2.8. Pitch -90 gives a vertical speed of 2.8,
					// pitch 0 gives 0, and pitch 30 gives -1.4; the horizontal speed is a fixed
					// 2.25.
					entity.m_20256_(new Vec3((speed + 0.25) * Math.cos(BLINK), Math.sin(entity.m_146909_() / (-180 / Math.PI)) * (speed * 1.4), (speed + 0.25) * Math.sin(BLINK)));
					// The m_19591_ effect and the delayed blast are queued only when m_20096_ is
					// false; otherwise only the leap, the sounds and the number 35 apply.
					if (!entity.m_20096_()) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19591_, 60, 0, (false), (false)));
						// Shortly after, blow up the mob nearest to the starting point
						DracoWeaponsMod.queueServerWork(5, () -> {
							// Removes the m_19591_ effect applied just above, so that effect lasts
							// only until this queued work runs.
							if (entity instanceof LivingEntity _entity)
								_entity.m_21195_(MobEffects.f_19591_);
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3, 4, (false), (false)));
							Vec3 _center = new Vec3(x, y, z);
							// Collects every entity in a box grown by 12.5 around the start point,
							// sorted by m_20238_ distance to it.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// The nearest Mob is looked up again on every iteration. Only the
								// listed entity identical to it explodes, so at most one explosion
								// happens. With no Mob in range, orElse yields null and nothing
								// matches.
								if ((world.m_6443_(Mob.class, AABB.m_165882_(new Vec3(x, y, z), 25, 25, 25), e -> true).stream()
										.sorted(new Object() {
											Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
												return Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(_x, _y, _z));
											}
										}.compareDistOf(x, y, z)).findFirst().orElse(null)) == entityiterator) {
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											// Power 2 at the matched entity's own coordinates,
											// again with no block interaction.
											_level.m_254849_(null, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(), (float) 2, Level.ExplosionInteraction.NONE);
										}
									}
								}
							}
						});
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:eye_sound_activate")), SoundSource.NEUTRAL, 0.1f, 1.2f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:eye_sound_activate")),
									SoundSource.NEUTRAL, 0.1f, 1.2f, false);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1, 1.3f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("draco_weapons:whoosh")), SoundSource.NEUTRAL, 1,
									1.3f, false);
						}
					}
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 35);
				}
			}
		}
	}
}
