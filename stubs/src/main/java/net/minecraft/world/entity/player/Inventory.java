// Stand-in for Minecraft's Inventory: 36 slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] f_35974_ = new ItemStack[36];
	public ItemStack offhand = ItemStack.f_41583_;
	public int selected;

	public Inventory() {
		Arrays.fill(f_35974_, ItemStack.f_41583_);
	}

	/** Puts the stack into the first empty slot. */
	public void add(ItemStack itemstack) {
		// With no empty slot this throws; Minecraft's returns false.
		f_35974_[Arrays.asList(f_35974_).indexOf(ItemStack.f_41583_)] = itemstack;
	}

	public Stream<ItemStack> stacks() {
		return Stream.concat(Arrays.stream(f_35974_), Stream.of(offhand)).filter(s -> !s.isEmpty());
	}

	public boolean m_36063_(ItemStack itemstack) {
		return stacks().anyMatch(s -> s.m_41720_() == itemstack.m_41720_());
	}

	/**
	 * Ignores the crafting slots, which Minecraft's also takes from.
	 */
	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int taken = 0;
		for (ItemStack s : stacks().filter(matches).toList()) {
			int n = Math.min(max - taken, s.count);
			s.count -= n;
			taken += n;
		}
		return taken;
	}
}
