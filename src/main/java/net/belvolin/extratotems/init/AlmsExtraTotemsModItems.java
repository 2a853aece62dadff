/*
 * Registers the mod's seven totem items with Forge's deferred item register. Each entry pairs a
 * registry name with a supplier, so an item object is built only when the register fires, not when
 * this class loads. Other code, such as the procedures, reaches the items through the
 * RegistryObject fields and get(). It uses them both to compare items and to create display
 * stacks.
 */
package net.belvolin.extratotems.init;

import net.belvolin.extratotems.item.AngelicTotemItem;
import net.belvolin.extratotems.item.BerserkTotemItem;
import net.belvolin.extratotems.item.IronGolemTotemItem;
import net.belvolin.extratotems.item.LoyalTotemItem;
import net.belvolin.extratotems.item.PhantomTotemItem;
import net.belvolin.extratotems.item.VoidTotemItem;
import net.belvolin.extratotems.item.WitheredTotemItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AlmsExtraTotemsModItems {
	/**
	 * Every registry name below is placed under this namespace, so "loyal_totem" becomes
	 * alms_extra_totems:loyal_totem; renaming either part changes the stored item id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "alms_extra_totems");
	public static final RegistryObject<Item> LOYAL_TOTEM = REGISTRY.register("loyal_totem", () -> new LoyalTotemItem());
	public static final RegistryObject<Item> IRON_GOLEM_TOTEM = REGISTRY.register("iron_golem_totem", () -> new IronGolemTotemItem());
	public static final RegistryObject<Item> ANGELIC_TOTEM = REGISTRY.register("angelic_totem", () -> new AngelicTotemItem());
	public static final RegistryObject<Item> PHANTOM_TOTEM = REGISTRY.register("phantom_totem", () -> new PhantomTotemItem());
	public static final RegistryObject<Item> BERSERK_TOTEM = REGISTRY.register("berserk_totem", () -> new BerserkTotemItem());
	public static final RegistryObject<Item> WITHERED_TOTEM = REGISTRY.register("withered_totem", () -> new WitheredTotemItem());
	public static final RegistryObject<Item> VOID_TOTEM = REGISTRY.register("void_totem", () -> new VoidTotemItem());
}
