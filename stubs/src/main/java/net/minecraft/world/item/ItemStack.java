// Stand-in for Minecraft's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	public int count = 1;
	private final Item item;
	private final CompoundTag tag = new CompoundTag();

	public ItemStack(Item item) {
		this.item = item;
	}

	public CompoundTag m_41784_() {
		return tag;
	}

	public Item m_41720_() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}
}
