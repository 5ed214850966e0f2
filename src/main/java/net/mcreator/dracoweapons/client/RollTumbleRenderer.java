/*
 * Tumbles a rolling player around their sideways axis while rendering, with spin speed driven by
 * horizontal velocity. Pre pushes a pose and applies the rotation, keeping the running angle and
 * last frame time in the tracker's per-roll state between frames. Post pops the pose whenever that
 * state exists.
 */
package net.mcreator.dracoweapons.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RollTumbleRenderer {
	/**
	 * The spin rate at a horizontal speed of 0.32, which scales linearly with speed.
	 */
	private static final float BASE_DEGREES_PER_TICK = 18.0f;
	/**
	 * A floor so that a player rolling in place still turns.
	 */
	private static final float MIN_DEGREES_PER_TICK = 4.0f;

	@SubscribeEvent
	public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		Player target = event.getEntity();
		ClientRollTracker.RollAnimState state = ClientRollTracker.getState(target.m_19879_());
		if (state == null)
			return;
		float partialTick = event.getPartialTick();
		long currentGameTime = target.m_9236_().m_46467_();
		float elapsedTicks = (float) (currentGameTime - state.startGameTime) + partialTick;
		// Clamping the frame delta to 0–2 ticks stops a time jump or stall from spinning the
		// player wildly, and a backward step from adding angle.
		float deltaTicks = Math.max(0.0f, Math.min(2.0f, elapsedTicks - state.lastElapsedTicks));
		state.lastElapsedTicks = elapsedTicks;
		Vec3 velocity = target.m_20184_();
		double horizontalSpeed = Math.sqrt(velocity.f_82479_ * velocity.f_82479_ + velocity.f_82481_ * velocity.f_82481_);
		// For example, speed 0.16 gives 18 * 0.5 = 9 degrees per tick, while speed 0.05 gives 2.8,
		// which is raised to 4.
		float degreesPerTick = Math.max(MIN_DEGREES_PER_TICK, (float) (BASE_DEGREES_PER_TICK * (horizontalSpeed / 0.32)));
		// The modulo keeps the stored angle within 0–360 so it never grows without bound.
		state.accumulatedAngle = (state.accumulatedAngle + degreesPerTick * deltaTicks) % 360.0f;
		float angleDeg = state.accumulatedAngle;
		float yawDeg = target.m_5675_(partialTick);
		double yawRad = Math.toRadians(yawDeg);
		// The cosine and sine of the yaw form a horizontal unit axis that turns with the player's
		// facing.
		float rightX = (float) Math.cos(yawRad);
		float rightZ = (float) Math.sin(yawRad);
		// The pivot sits at half of the height that m_20206_ returns.
		float pivotHeight = target.m_20206_() * 0.5f;
		PoseStack poseStack = event.getPoseStack();
		poseStack.m_85836_();
		// Rotate about the player's sideways axis through the middle of the body
		poseStack.m_252880_(0.0f, pivotHeight, 0.0f);
		poseStack.m_252781_(Axis.m_253057_(new Vector3f(rightX, 0.0f, rightZ)).m_252977_(angleDeg));
		poseStack.m_252880_(0.0f, -pivotHeight, 0.0f);
	}

	@SubscribeEvent
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		// Uses the same null test as Pre, so the pop matches the push.
		if (ClientRollTracker.getState(event.getEntity().m_19879_()) == null)
			return;
		event.getPoseStack().m_85849_();
	}
}
