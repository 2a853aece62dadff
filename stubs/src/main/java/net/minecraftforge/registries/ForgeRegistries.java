// Stand-in for Forge's ForgeRegistries, holding the vanilla entries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		// Only these two vanilla entries exist; Forge's registries hold all.
		ITEMS.register(new ResourceLocation("amethyst_shard"), Items.f_151049_);
		ResourceLocation totemUse = new ResourceLocation("item.totem.use");
		SOUND_EVENTS.register(totemUse, new SoundEvent(totemUse));
	}
}
