/*
 * Defines the angelic totem item: RARE rarity, placed in the CreativeModeTab.f_40757_ tab, an EAT
 * use animation with a duration of zero, three fixed tooltip lines and a per-tick hook. While the
 * selected flag is true, each tick passes the stack to AngelicTotemAnimationEventTickProcedure.
 * That procedure consumes an "active" animation flag stored on the stack.
 */
package net.belvolin.extratotems.item;

import java.util.List;

import net.belvolin.extratotems.procedures.AngelicTotemAnimationEventTickProcedure;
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

public class AngelicTotemItem extends Item {
	public AngelicTotemItem() {
		// The sibling totems are built the same way and vary the argument to m_41503_: 1 here, 3
		// for the iron golem totem, 5 for the void totem.
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(1).m_41497_(Rarity.RARE));
	}

	public UseAnim m_6164_(ItemStack itemstack) {
		return UseAnim.EAT;
	}

	/**
	 * Returns 0 for every stack, whatever data the stack holds.
	 */
	public int m_8105_(ItemStack itemstack) {
		return 0;
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(new TextComponent("\ufffd7The angelic totem will save you from death and punish the ones around you by burning them for 30 seconds."));
		list.add(new TextComponent("\ufffd7Plus if you have elytras equipped you will be sent up to the skies. Beware!"));
		list.add(new TextComponent("\ufffd8Needs to be in: Main or Off hand."));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the selected stack is checked, so an "active" flag on this totem in another slot
		// stays set until that stack becomes selected.
		if (selected) {
			AngelicTotemAnimationEventTickProcedure.execute(world, itemstack);
		}
	}
}
