/*
 * Attaches the mod's item register to the mod event bus when Forge constructs the mod, so its
 * items get registered during loading.
 */
package net.belvolin.extratotems;

import net.belvolin.extratotems.init.AlmsExtraTotemsModItems;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("alms_extra_totems")
public class AlmsExtraTotemsMod {
	public AlmsExtraTotemsMod() {
		AlmsExtraTotemsModItems.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
	}
}
