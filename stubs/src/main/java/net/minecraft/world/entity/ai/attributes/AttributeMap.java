// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): an entity's attribute map (nothing in this host reads it; effects receive it on removal).
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
}
