package net.mcreator.dracoweapons.client;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.mcreator.dracoweapons.item.MalevolentArmorAbilities;
import net.mcreator.dracoweapons.item.MalevolentGauntletItem;
import net.mcreator.dracoweapons.network.BootsExtraJumpMessage;
import net.mcreator.dracoweapons.network.CancelWavedashMessage;
import net.mcreator.dracoweapons.network.CycleArmorSelectionMessage;
import net.mcreator.dracoweapons.network.TelekineticChargeInputMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Turns the client's key input into the messages the server acts on: the armor selection, the
 * boots' extra jump and the Malevolent Gauntlet's inputs. Only edges are sent, so each key keeps
 * its state from the previous tick.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class CycleArmorKeyHandler {
	private static int selectedIndex = 0;
	private static boolean wasJumpDown = false;
	private static boolean wasAttackDown = false;
	private static boolean wasShiftDown = false;

	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer player = minecraft.f_91074_;
		if (player == null)
			return;
		// Each click moves the selection to the next active piece; the server stores what it gets.
		while (CycleArmorKeyMappings.CYCLE_ARMOR_SELECTION.m_90859_()) {
			selectedIndex = MalevolentArmorAbilities.getNextActiveSlot(player, selectedIndex);
			DracoWeaponsMod.PACKET_HANDLER.sendToServer(new CycleArmorSelectionMessage(selectedIndex));
		}
		// Every jump press is sent; the server decides whether the boots act on it.
		boolean jumpDown = minecraft.f_91066_.f_92089_.m_90857_();
		if (jumpDown && !wasJumpDown)
			DracoWeaponsMod.PACKET_HANDLER.sendToServer(new BootsExtraJumpMessage());
		wasJumpDown = jumpDown;
		boolean holdingGauntlet = player.m_21205_().m_41720_() instanceof MalevolentGauntletItem;
		// Counted as up once the gauntlet leaves the main hand, so a held charge input is always
		// released on the server.
		boolean attackDown = holdingGauntlet && minecraft.f_91066_.f_92096_.m_90857_();
		if (attackDown != wasAttackDown)
			DracoWeaponsMod.PACKET_HANDLER.sendToServer(new TelekineticChargeInputMessage(attackDown));
		wasAttackDown = attackDown;
		// A sneak press in the air ends an active wavedash with a slam.
		boolean shiftDown = minecraft.f_91066_.f_92090_.m_90857_();
		if (holdingGauntlet && shiftDown && !wasShiftDown && !player.m_20096_())
			DracoWeaponsMod.PACKET_HANDLER.sendToServer(new CancelWavedashMessage());
		wasShiftDown = shiftDown;
	}

	public static int getSelectedIndex() {
		return selectedIndex;
	}
}
