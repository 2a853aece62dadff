/*
 * An item with no behavior of its own; its properties give it a creative tab, RARE rarity and the
 * value 1, which the test reads as durability.
 */
package net.belvolin.extratotems.item;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class PhantomTotemItem extends Item {
	public PhantomTotemItem() {
		super(new Item.Properties().m_41491_(CreativeModeTab.f_40757_).m_41503_(1).m_41497_(Rarity.RARE));
	}
}
