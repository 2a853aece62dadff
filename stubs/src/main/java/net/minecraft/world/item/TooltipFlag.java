// Stand-in for Minecraft's TooltipFlag: the value the host passes with a tooltip.
package net.minecraft.world.item;

public enum TooltipFlag {
	NORMAL
}
