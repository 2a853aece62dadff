// Stand-in for Minecraft's CreativeModeTab: a tab of the creative menu.
package net.minecraft.world.item;

public class CreativeModeTab {
	public static final CreativeModeTab f_40757_ = new CreativeModeTab();
}
