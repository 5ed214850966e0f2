/*
 * Enlarges a rolling player's model according to their Meteor Burn level. The Pre handler pushes a
 * pose and scales it, and the Post handler pops it under the same two conditions, so each push is
 * paired with a pop.
 */
package net.mcreator.dracoweapons.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class RollMeteorBurnRenderer {
	@SubscribeEvent
	public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		Player target = event.getEntity();
		ClientRollTracker.RollAnimState state = ClientRollTracker.getState(target.m_19879_());
		if (state == null)
			return;
		// A zero or negative level leaves rendering untouched and pushes nothing.
		int level = EnchantmentHelper.m_44836_(DracoWeaponsModEnchantments.METEOR_BURN.get(), target);
		if (level <= 0)
			return;
		float partialTick = event.getPartialTick();
		long currentGameTime = target.m_9236_().m_46467_();
		// Adding the partial tick makes the growth smooth between game ticks.
		float elapsedTicks = (float) (currentGameTime - state.startGameTime) + partialTick;
		// Grow the player over the first 100 ticks of the roll
		double progress = Math.min(1.0, elapsedTicks / 100.0f);
		// For example, level 2 at 50 ticks gives progress 0.5 and a scale of 1 +
		// METEOR_BURN_SCALE_PER_LEVEL * 2 * 0.5; from 100 ticks on, progress stays at 1.
		float scale = (float) (1.0 + MalevolentArmorAbilities.METEOR_BURN_SCALE_PER_LEVEL * level * progress);
		PoseStack poseStack = event.getPoseStack();
		poseStack.m_85836_();
		poseStack.m_85841_(scale, scale, scale);
	}

	@SubscribeEvent
	public static void onRenderPlayerPost(RenderPlayerEvent.Post event) {
		Player target = event.getEntity();
		ClientRollTracker.RollAnimState state = ClientRollTracker.getState(target.m_19879_());
		if (state == null)
			return;
		// Repeats both Pre checks so the pose is popped only when Pre pushed one.
		if (EnchantmentHelper.m_44836_(DracoWeaponsModEnchantments.METEOR_BURN.get(), target) <= 0)
			return;
		event.getPoseStack().m_85849_();
	}
}
