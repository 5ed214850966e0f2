/*
 * Declares the mod's custom sound events through one Forge deferred register under the
 * "draco_weapons" namespace. Each constant registers a supplier under a path name, and that
 * supplier builds a SoundEvent whose ResourceLocation pairs the same namespace with the same path,
 * so the registry name and the sound's own id always agree. Nothing is built when the class loads;
 * the register calls the suppliers only during Forge's sound-event registration, after REGISTRY
 * has been attached to an event bus. Other code obtains a sound by calling get() on its
 * RegistryObject, which only works once that registration has run.
 */
package net.mcreator.dracoweapons.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class DracoWeaponsModSounds {
	/**
	 * Shared register for every sound below; its namespace must match the namespace written inside
	 * each ResourceLocation, or the registry entry and the sound's location would name different
	 * ids.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"draco_weapons");
	/**
	 * The lambda defers construction until registration time, so calling get() on this field
	 * earlier (for example from another static initialiser) fails rather than returning a sound.
	 */
	public static final RegistryObject<SoundEvent> DEVILS_HORNS_HIT_FLESH = REGISTRY.register("devils_horns_hit_flesh",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "devils_horns_hit_flesh")));
	public static final RegistryObject<SoundEvent> SOUL_SPIRE_ENCHANT = REGISTRY.register("soul_spire_enchant",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "soul_spire_enchant")));
	public static final RegistryObject<SoundEvent> WHOOSH = REGISTRY.register("whoosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "whoosh")));
	public static final RegistryObject<SoundEvent> EYE_SOUND_ACTIVATE = REGISTRY.register("eye_sound_activate",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "eye_sound_activate")));
	/**
	 * Same pattern as every entry: the string passed to register and the path inside the
	 * ResourceLocation are identical, e.g. "rage_form_activate" for both, giving the id
	 * draco_weapons:rage_form_activate.
	 */
	public static final RegistryObject<SoundEvent> RAGE_FORM_ACTIVATE = REGISTRY.register("rage_form_activate",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "rage_form_activate")));
	public static final RegistryObject<SoundEvent> ENCHANT_ACTIVATE = REGISTRY.register("enchant_activate",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "enchant_activate")));
	public static final RegistryObject<SoundEvent> WARP_WHOOSH = REGISTRY.register("warp_whoosh",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "warp_whoosh")));
	public static final RegistryObject<SoundEvent> WARP_UNSTABLE = REGISTRY.register("warp_unstable",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "warp_unstable")));
	/**
	 * Registration order in this class does not set any playback order; warp_begin, warping_loop
	 * and the player warping entries are independent events chosen by whatever code plays them.
	 */
	public static final RegistryObject<SoundEvent> WARP_BEGIN = REGISTRY.register("warp_begin",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "warp_begin")));
	public static final RegistryObject<SoundEvent> WARPING_LOOP = REGISTRY.register("warping_loop",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "warping_loop")));
	public static final RegistryObject<SoundEvent> PLAYER_STARTS_WARPING = REGISTRY.register("player_starts_warping",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "player_starts_warping")));
	public static final RegistryObject<SoundEvent> PLAYER_STOPS_WARPING = REGISTRY.register("player_stops_warping",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "player_stops_warping")));
	public static final RegistryObject<SoundEvent> ENDER_SWORD_HIT_NOISE = REGISTRY.register("ender_sword_hit_noise",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "ender_sword_hit_noise")));
	/**
	 * The register rejects a second entry with an already-used path, which is why variants carry a
	 * numeric suffix such as _2 to stay unique.
	 */
	public static final RegistryObject<SoundEvent> ENDER_SWORD_HIT_NOISE_2 = REGISTRY.register("ender_sword_hit_noise_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "ender_sword_hit_noise_2")));
	public static final RegistryObject<SoundEvent> OUT_OF_TUNE_BANJO = REGISTRY.register("out_of_tune_banjo",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "out_of_tune_banjo")));
	public static final RegistryObject<SoundEvent> WOOD_SMASH = REGISTRY.register("wood_smash",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "wood_smash")));
	public static final RegistryObject<SoundEvent> BANJO_MELODY = REGISTRY.register("banjo_melody",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "banjo_melody")));
	public static final RegistryObject<SoundEvent> ANGELIC_ARISE = REGISTRY.register("angelic_arise",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "angelic_arise")));
	public static final RegistryObject<SoundEvent> GRACE_SOUND_1 = REGISTRY.register("grace_sound_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "grace_sound_1")));
	public static final RegistryObject<SoundEvent> GRACE_SOUND_2 = REGISTRY.register("grace_sound_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "grace_sound_2")));
	public static final RegistryObject<SoundEvent> VOID_SPEECH = REGISTRY.register("void_speech",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "void_speech")));
	public static final RegistryObject<SoundEvent> VOID_UNDERSTANDS = REGISTRY.register("void_understands",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "void_understands")));
	public static final RegistryObject<SoundEvent> ETHERITE_ARMOR_EQUIPPED = REGISTRY.register("etherite_armor_equipped",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "etherite_armor_equipped")));
	/**
	 * STEP_1 and STEP_2 are separate events with their own ids; choosing between them is up to the
	 * caller.
	 */
	public static final RegistryObject<SoundEvent> STEP_1 = REGISTRY.register("step_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "step_1")));
	public static final RegistryObject<SoundEvent> STEP_2 = REGISTRY.register("step_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "step_2")));
	/**
	 * A new sound is added by repeating this pattern with one unique path used in both places.
	 */
	public static final RegistryObject<SoundEvent> ROCK_BREAK = REGISTRY.register("rock_break",
			() -> SoundEvent.m_262824_(new ResourceLocation("draco_weapons", "rock_break")));
}
