// Part of the stand-in for the host (Minecraft 1.20.1 / Forge): the advancement triggers the mod fires.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.ConsumeItemTrigger;

public class CriteriaTriggers {
	public static final ConsumeItemTrigger f_10592_ = new ConsumeItemTrigger();
}
