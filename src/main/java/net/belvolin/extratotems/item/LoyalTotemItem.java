/*
 * Defines the loyal totem item, built like the other totems with RARE rarity and 1 passed to
 * m_41503_. Unlike the hand-held totems, its per-tick hook runs
 * LoyalTotemAnimationEventTickProcedure for the stack in any slot. That fits how
 * LoyalTotemActivationProcedure flags whichever loyal totem stack it finds first in the inventory,
 * which need not be selected.
 */
package net.belvolin.extratotems.item;

import java.util.List;

import net.belvolin.extratotems.procedures.LoyalTotemAnimationEventTickProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class LoyalTotemItem extends Item {
	public LoyalTotemItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(1).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		// The tooltip says the totem need not be held; LoyalTotemActivationProcedure checks the
		// whole inventory to match.
		list.add(new TextComponent("\ufffd7The loyal can save you from death even if you aren't holding the totem in your hands."));
		list.add(new TextComponent("\ufffd8Needs to be in: Inventory."));
		list.add(new TextComponent("\ufffd8Needs component in inventory: Amethyst Shard 1x."));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected) {
			LoyalTotemAnimationEventTickProcedure.execute(world, itemstack);
		}
		// Runs on every call whatever the slot. When selected it runs twice, but the first call
		// turns "active" into "waiting", so the second finds nothing to do.
		LoyalTotemAnimationEventTickProcedure.execute(world, itemstack);
	}
}
