/*
 * Identical to ForlornRootsBlock apart from its class: a BushBlock with map color f_283889_, sound
 * f_56763_, m_60966_, m_60910_ and destruction when pushed.
 */
package net.mcreator.dracoweapons.block;

import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class ShortrootsBlock extends BushBlock {

	public ShortrootsBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283889_).m_60918_(SoundType.f_56763_).m_60966_().m_60910_().m_278166_(PushReaction.DESTROY));
	}
}
