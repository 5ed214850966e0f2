package net.mcreator.dracoweapons.enchantment;

import net.mcreator.dracoweapons.network.DracoWeaponsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * One recall point per player (Recall_X/Y/Z), shared by every item with Recall.
 */
public class RecallEnchantment extends Enchantment {
	public RecallEnchantment() {
		super(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[] { EquipmentSlot.MAINHAND });
	}

	/** Sets the recall point to where the entity stands. */
	public static void setRecallPoint(Entity entity) {
		entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.Recall_X = entity.m_20185_();
			capability.Recall_Y = entity.m_20186_();
			capability.Recall_Z = entity.m_20189_();
			capability.syncPlayerVariables(entity);
		});
	}

	/** Teleports the entity to its recall point; a point never set (0, 0, 0) means the level's spawn. */
	public static void recall(Entity entity) {
		DracoWeaponsModVariables.PlayerVariables vars = entity.getCapability(DracoWeaponsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new DracoWeaponsModVariables.PlayerVariables());
		double x = vars.Recall_X;
		double y = vars.Recall_Y;
		double z = vars.Recall_Z;
		if (x == 0 && y == 0 && z == 0) {
			BlockPos spawn = entity.m_9236_().m_220360_();
			x = spawn.m_123341_();
			y = spawn.m_123342_();
			z = spawn.m_123343_();
		}
		entity.m_6021_(x, y, z);
		// ServerPlayers also get the position sent through f_8906_, keeping their own yaw and pitch.
		if (entity instanceof ServerPlayer _serverPlayer)
			_serverPlayer.f_8906_.m_9774_(x, y, z, entity.m_146908_(), entity.m_146909_());
	}
}
