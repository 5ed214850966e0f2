// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a level: blocks, entities, game time, and what it records.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Level implements LevelAccessor {
	public enum ExplosionInteraction { NONE }

	public record Sound(Entity player, double x, double y, double z, SoundEvent event, SoundSource source, float volume, float pitch) {}

	// m_7106_ records count 0 with (dx, dy, dz) the velocity and speed 1, as m_8767_ does for a count of 0.
	public record Particle(ParticleOptions type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}

	public record Explosion(Entity source, double x, double y, double z, float power, boolean fire) {}

	public record EntityEvent(Entity entity, byte event) {}

	public record GameEventRecord(Entity entity, GameEvent event) {}

	public static final ResourceKey<Level> OVERWORLD = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("the_nether"));

	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public final List<GameEventRecord> gameEvents = new ArrayList<>();

	private final boolean clientSide;
	private final ResourceKey<Level> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.m_216327_();
	private long gameTime;
	private BlockPos spawnPos = new BlockPos(0, 64, 0);

	public Level(boolean clientSide, ResourceKey<Level> dimension) {
		this.clientSide = clientSide;
		this.dimension = dimension;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public long m_46467_() {
		return gameTime;
	}

	public void setGameTime(long gameTime) {
		this.gameTime = gameTime;
	}

	// The level's spawn position; setSpawnPos is the host's part.
	public BlockPos m_220360_() {
		return spawnPos;
	}

	public void setSpawnPos(BlockPos spawnPos) {
		this.spawnPos = spawnPos;
	}

	public RandomSource m_213780_() {
		return random;
	}

	public RegistryAccess m_9598_() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources damageSources() {
		return new DamageSources(this);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Stores the state and ignores flags, so no neighbour updates or block-entity changes happen;
	 * it returns nothing where Minecraft returns whether the block changed.
	 */
	public void m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
	}

	// The floor height: the top of the block's collision shape, taken as a full block (1.0) for
	// any block with collision, 0 for air and blocks without collision.
	@Override
	public double m_45573_(BlockPos pos) {
		return m_8055_(pos).m_280296_() ? 1.0 : 0;
	}

	// The first non-air block along the segment (sampled every 1/32 block), else the end point's block.
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 step = context.to.m_82546_(context.from);
		int samples = Math.max(1, (int) Math.ceil(Math.sqrt(step.m_82556_()) * 32));
		for (int i = 0; i <= samples; i++) {
			Vec3 point = context.from.m_82549_(step.m_82490_(i / (double) samples));
			BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
			// Any non-air block counts as hit whole, whatever its shape; Minecraft tests the shape
			// the ClipContext picks.
			if (!m_8055_(pos).m_60795_())
				return new BlockHitResult(point, pos);
		}
		return new BlockHitResult(context.to, BlockPos.m_274561_(context.to.f_82479_, context.to.f_82480_, context.to.f_82481_));
	}

	/**
	 * Adds with no check or join event and returns nothing, where Minecraft returns whether the
	 * entity joined.
	 */
	public void addFreshEntity(Entity entity) {
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities)
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().intersects(box) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	// Sounds at a block play at its centre.
	public void m_5594_(Player player, BlockPos pos, SoundEvent event, SoundSource source, float volume, float pitch) {
		// Only recorded: nothing plays, where Minecraft sends the sound to nearby players other
		// than the given one.
		sounds.add(new Sound(player, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, event, source, volume, pitch));
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent event, SoundSource source, float volume, float pitch) {
		sounds.add(new Sound(player, x, y, z, event, source, volume, pitch));
	}

	public void m_7785_(double x, double y, double z, SoundEvent event, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(new Sound(null, x, y, z, event, source, volume, pitch));
	}

	@Override
	public void m_7106_(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) {
		particles.add(new Particle(type, x, y, z, 0, vx, vy, vz, 1));
	}

	public void m_254849_(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		// Only recorded: no block breaks and no entity is hurt or pushed, unlike a real explosion.
		explosions.add(new Explosion(source, x, y, z, power, false));
	}

	public void m_255391_(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		explosions.add(new Explosion(source, x, y, z, power, fire));
	}

	public void m_7605_(Entity entity, byte event) {
		entityEvents.add(new EntityEvent(entity, event));
	}
}
