// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the packet setting an entity's motion on the client.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<Object> {
	public final int id;
	public final Vec3 motion;

	public ClientboundSetEntityMotionPacket(Entity entity) {
		id = entity.m_19879_();
		motion = entity.m_20184_();
	}
}
