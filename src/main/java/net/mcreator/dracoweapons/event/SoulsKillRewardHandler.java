/*
 * Awards souls to a player who kills a mob while the item from m_21205_ is a
 * MalevolentGauntletItem. The base of 4 is multiplied by 1.5 when m_6336_ is f_21641_, then
 * rounded, and a health bonus is added. Ender Dragon, Wither and Warden kills add 100 more and
 * call grantBossBuff. The Sanguine level then scales the total, which goes to
 * SoulsHelper.addSouls.
 */
package net.mcreator.dracoweapons.event;

import net.mcreator.dracoweapons.init.DracoWeaponsModEnchantments;
import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.mcreator.dracoweapons.util.SoulsHelper;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SoulsKillRewardHandler {

	/**
	 * All values are doubles, so the final soul count can be fractional once the Sanguine
	 * multiplier applies.
	 */
	private static final double BASE_SOULS = 4.0;
	private static final double UNDEAD_MULTIPLIER = 1.5;
	private static final double HEALTH_BONUS_SCALE = 0.20;
	private static final double HEALTH_BONUS_CAP = 30;
	private static final double BOSS_BONUS_SOULS = 100;
	private static final double SANGUINE_BONUS_PER_LEVEL = 0.50;

	@SubscribeEvent
	public static void onLivingDeath(LivingDeathEvent event) {
		if (!(event.getEntity() instanceof Mob mob))
			return;
		// The killer from m_7639_ must be a Player; any other killer, or none, awards nothing.
		if (!(event.getSource().m_7639_() instanceof Player player))
			return;
		if (!(player.m_21205_().m_41720_() instanceof MalevolentGauntletItem))
			return;

		double undeadMultiplier = mob.m_6336_() == MobType.f_21641_ ? UNDEAD_MULTIPLIER : 1.0;
		double healthBonus = Math.min(HEALTH_BONUS_CAP, Math.floor(mob.m_21233_() * HEALTH_BONUS_SCALE));
		// Example: an f_21641_ mob with m_21233_ 20 gives round(4 × 1.5) = 6 plus floor(20 × 0.2)
		// = 4, so 10 souls; at m_21233_ 200 the bonus floor(40) is capped to 30.
		double souls = Math.round(BASE_SOULS * undeadMultiplier) + healthBonus;
		// Bosses are matched by class, so subclasses of these types also earn the bonus.
		boolean isBoss = (mob instanceof EnderDragon) || (mob instanceof WitherBoss) || (mob instanceof Warden);
		if (isBoss) {
			souls += BOSS_BONUS_SOULS;
			SoulsHelper.grantBossBuff(player);
		}
		// Sanguine enchantment: increase souls gained
		int sanguineLevel = EnchantmentHelper.m_44836_(DracoWeaponsModEnchantments.SANGUINE.get(), player);
		if (sanguineLevel > 0) {
			// Level 2 multiplies by 1 + 0.5 × 2 = 2, turning 10 souls into 20; because it runs
			// after the boss bonus, the 100 is scaled too.
			souls *= (1.0 + (SANGUINE_BONUS_PER_LEVEL * sanguineLevel));
		}
		SoulsHelper.addSouls(player, souls);
	}
}
