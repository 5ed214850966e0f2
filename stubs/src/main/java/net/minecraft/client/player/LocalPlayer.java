// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the client's player, a copy of the server player it is bound to.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final ServerPlayer bound;

	public LocalPlayer(ClientLevel level, ServerPlayer bound) {
		super(level);
		this.bound = bound;
		syncFromServer();
	}

	// Host-side: copies what the server would send (not capability data) and the bound level's game time.
	public void syncFromServer() {
		id = bound.m_19879_();
		setPos(bound.m_20185_(), bound.m_20186_(), bound.m_20189_());
		setYRot(bound.m_146908_());
		setXRot(bound.m_146909_());
		m_20256_(bound.m_20184_());
		setOnGround(bound.m_20096_());
		setSprinting(bound.m_20142_());
		setShiftKeyDown(bound.m_6144_());
		setMaxHealth(bound.m_21233_());
		m_21153_(bound.m_21223_());
		m_7911_(bound.m_6103_());
		for (EquipmentSlot slot : EquipmentSlot.values())
			setItemSlot(slot, bound.m_6844_(slot));
		m_9236_().setGameTime(bound.m_9236_().m_46467_());
	}
}
