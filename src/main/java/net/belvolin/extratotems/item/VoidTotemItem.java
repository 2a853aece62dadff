/*
 * Defines the void totem item. It passes 5 to m_41503_, matching the "up to 5 times" tooltip line,
 * and also calls m_41486_, like the iron golem totem. While selected, each tick hands the stack to
 * VoidTotemAnimationEventTickProcedure.
 */
package net.belvolin.extratotems.item;

import java.util.List;

import net.belvolin.extratotems.procedures.VoidTotemAnimationEventTickProcedure;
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

public class VoidTotemItem extends Item {
	public VoidTotemItem() {
		// Keep the 5 here and the "Can be used up to 5 times" tooltip line in step; they are
		// separate literals.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(5).m_41486_().m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	/**
	 * Zero for every stack, as in the other totem items.
	 */
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("\ufffd7The Void totem will save you from death by falling in the void. It will teleport you to the world's spawn and give you regeneration for a few seconds."));
		list.add(new TextComponent("\ufffd7Can be used up to 5 times."));
		list.add(new TextComponent("\ufffd8Needs to be in: Main or Off hand."));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected) {
			// The hook fires only for the selected stack, so its animation flag is consumed only
			// from that slot.
			VoidTotemAnimationEventTickProcedure.execute(world, itemstack);
		}
	}
}
