/*
 * Defines the iron golem totem item. It differs from the single-use totems by passing 3 to
 * m_41503_, which matches the tooltip's "up to 3 times", and by also calling m_41486_. Its
 * per-tick hook forwards the stack to IronGolemTotemAnimationEventTickProcedure while selected.
 * That procedure turns an "active" animation flag into "waiting".
 */
package net.belvolin.extratotems.item;

import java.util.List;

import net.belvolin.extratotems.procedures.IronGolemTotemAnimationEventTickProcedure;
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

public class IronGolemTotemItem extends Item {
	public IronGolemTotemItem() {
		// The value 3 here and the "up to 3 times" tooltip text must be kept in step by hand;
		// nothing links them.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(3).m_41486_().m_41497_(Rarity.RARE));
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
		// The tooltip is three plain lines; the requirement text is shown to the player but is not
		// checked in this class.
		list.add(new TextComponent("\ufffd7The Iron Golem's totem will save you from death up to 3 times but it will give you Resistance instead of Fire Resistance. Better not use it in the Nether!"));
		list.add(new TextComponent("\ufffd8Needs to be in: Main or Off hand."));
		list.add(new TextComponent("\ufffd8Needs component in inventory: Iron Ingot 1x."));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		if (selected) {
			// Only the selected stack is checked, so the animation fires only after the flagged
			// stack becomes selected.
			IronGolemTotemAnimationEventTickProcedure.execute(world, itemstack);
		}
	}
}
