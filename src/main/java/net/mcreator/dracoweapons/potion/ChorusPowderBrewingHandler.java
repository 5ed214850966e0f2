/*
 * Registers one brewing recipe at common setup: a stack of the vanilla item tested in isInput plus
 * the mod's Chorus Powder ingredient brews into a new Silent Potion stack. The registry uses
 * isInput and isIngredient to accept items, then getOutput builds the result.
 */
package net.mcreator.dracoweapons.potion;

import net.mcreator.dracoweapons.init.DracoWeaponsModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

// Brewing Chorus Powder into a potion yields a Silent Potion carrying over the input's potion and effects
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChorusPowderBrewingHandler {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // enqueueWork runs the registration on the main thread after parallel mod setup, not on
        // the setup worker thread.
        event.enqueueWork(() ->
            BrewingRecipeRegistry.addRecipe(new IBrewingRecipe() {
                @Override
                public boolean isInput(ItemStack input) {
                    // Matches on item identity only, so tags on the input stack do not affect
                    // whether it is accepted.
                    return input.m_41720_() == Items.f_42589_;
                }
                @Override
                public boolean isIngredient(ItemStack ingredient) {
                    return ingredient.m_41720_() == DracoWeaponsModItems.CHORUS_POWDER.get();
                }
                @Override
                public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
                    // Both tests are repeated because getOutput can receive any pair, not only
                    // ones the other checks passed; a failed test yields the empty stack, meaning
                    // this recipe does not brew.
                    if (isInput(input) && isIngredient(ingredient)) {
                        ItemStack output = new ItemStack(DracoWeaponsModItems.SILENT_POTION.get());
                        PotionUtils.m_43549_(output, PotionUtils.m_43579_(input));
                        PotionUtils.m_43552_(output, PotionUtils.m_43571_(input));
                        return output;
                    }
                    return ItemStack.f_41583_;
                }
            })
        );
    }
}
