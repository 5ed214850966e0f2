// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): a rotation axis.
package com.mojang.math;

import org.joml.Quaternionf;
import org.joml.Vector3f;

@FunctionalInterface
public interface Axis {
	Quaternionf rotation(float radians);

	default Quaternionf m_252977_(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}

	static Axis m_253057_(Vector3f axis) {
		return radians -> new Quaternionf().rotationAxis(radians, axis);
	}
}
