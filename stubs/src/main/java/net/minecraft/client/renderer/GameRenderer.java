// Stand-in for Minecraft's GameRenderer: it records the stacks shown by the totem pop-up.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GameRenderer {
	public final List<ItemStack> shown = new ArrayList<>();

	public void m_109113_(ItemStack itemstack) {
		shown.add(itemstack);
	}
}
