// The start example: plays the host's part on the stand-in (stubs/) to load draco_weapons, open a level
// with one player bound to the client, run a few ticks, and print what loaded.
import java.util.List;

import net.mcreator.dracoweapons.DracoWeaponsMod;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Runs once from main, and everything it prints is read back after loading: the registries, the
 * creative tabs, the packet channel and the level.
 */
public class StartExample {
	public static void main(String[] args) {
		// Loading goes first, because the registry counts, tab lists and message list below show
		// only what loading put in place.
		ModLoader.load();
		System.out.println("draco_weapons loaded. Entries per register:");
		print("sound events", ForgeRegistries.SOUND_EVENTS);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("entity types", ForgeRegistries.ENTITY_TYPES);
		print("enchantments", ForgeRegistries.ENCHANTMENTS);
		print("mob effects", ForgeRegistries.MOB_EFFECTS);
		print("potions", ForgeRegistries.POTIONS);
		print("particle types", ForgeRegistries.PARTICLE_TYPES);
		System.out.println("Creative tab entries:");
		// Each tab prints its key's m_135782_, its entry count, and each entry's item key reduced
		// to m_135815_.
		for (ResourceKey<CreativeModeTab> tab : CreativeModeTabs.allKeys()) {
			List<ItemStack> entries = ModLoader.tabContents(tab);
			System.out.println("  " + tab.m_135782_() + " (" + entries.size() + "): "
					+ entries.stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
		}
		System.out.println("Network messages registered: "
				+ DracoWeaponsMod.PACKET_HANDLER.messageTypes().stream().map(Class::getSimpleName).toList());

		MinecraftServer server = MinecraftServer.start();
		ServerPlayer player = server.addPlayer();
		// The player is bound before the loop so that client tick handlers find a player, and each
		// of the 5 rounds ticks the server first, then the client.
		Minecraft.m_91087_().bind(player);
		for (int i = 0; i < 5; i++) {
			server.tick();
			Minecraft.m_91087_().tick();
		}
		System.out.println("Ran 5 ticks with one player at " + player.m_20182_() + "; game time "
				+ server.overworld().m_46467_() + ", particles recorded at the recall point: " + server.overworld().particles.size());
	}

	private static void print(String name, IForgeRegistry<?> registry) {
		// Counts only the values whose registry key has an m_135827_ equal to the mod id, so
		// entries that others register are left out.
		long count = registry.getValues().stream().filter(value -> "draco_weapons".equals(keyOf(registry, value).m_135827_())).count();
		System.out.println("  " + name + ": " + count);
	}

	@SuppressWarnings("unchecked")
	private static <T> net.minecraft.resources.ResourceLocation keyOf(IForgeRegistry<T> registry, Object value) {
		// The cast lets a wildcard registry take a value back, and it holds because every value
		// comes from that same registry's getValues.
		return registry.getKey((T) value);
	}
}
