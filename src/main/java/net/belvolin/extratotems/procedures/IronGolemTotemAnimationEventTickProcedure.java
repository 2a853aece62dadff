/*
 * Consumes the iron golem stack's one-shot "animation" flag. It rewrites "active" to "waiting"
 * first, then, where m_5776_ is true, passes a fresh iron golem totem stack to m_109113_.
 */
package net.belvolin.extratotems.procedures;

import net.belvolin.extratotems.init.AlmsExtraTotemsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class IronGolemTotemAnimationEventTickProcedure {
	public static void execute(LevelAccessor world, ItemStack itemstack) {
		if (itemstack.m_41784_().m_128461_("animation").equals("active")) {
			itemstack.m_41784_().m_128359_("animation", "waiting");
			if (world.m_5776_()) {
				Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(AlmsExtraTotemsModItems.IRON_GOLEM_TOTEM.get()));
			}
		}
	}
}
