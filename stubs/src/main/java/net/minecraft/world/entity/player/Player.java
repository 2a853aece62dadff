// Stand-in for Minecraft's Player: an inventory whose selected slot is the main hand, and the messages it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final Inventory inventory = new Inventory();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21205_() {
		return inventory.f_35974_[inventory.selected];
	}

	@Override
	public ItemStack m_21206_() {
		return inventory.offhand;
	}

	/**
	 * Only records the text and its target; Minecraft shows it to the player.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		messages.add((actionBar ? "action bar: " : "chat: ") + message.getString());
	}
}
