// Stand-in for the game: it loads the mods, lets a player who carries the items named by their ids die, and prints what happened.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load();
		Level level = new Level(false);
		Player player = new Player(level, 0, 64, 0);
		for (String id : args) {
			ItemStack itemstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)));
			player.inventory.add(itemstack);
			List<Component> tooltip = new ArrayList<>();
			itemstack.m_41720_().m_7373_(itemstack, level, tooltip, TooltipFlag.NORMAL);
			System.out.println(id + " tooltip:");
			tooltip.forEach(line -> System.out.println("  " + line.getString()));
		}
		player.hurt(player.health);
		// Unlike the game, which ticks until stopped, only three server ticks run, each posting
		// START then END.
		for (int tick = 0; tick < 3; tick++) {
			for (TickEvent.Phase phase : TickEvent.Phase.values())
				MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(phase));
		}
		System.out.println("alive: " + !player.dead + ", health: " + player.health);
		System.out.println("effects: " + player.effects);
		System.out.println("messages: " + player.messages);
		System.out.println("sounds: " + level.sounds);
		System.out.println("inventory: " + player.inventory.stacks().map(s -> s.count + " " + ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList());
	}
}
