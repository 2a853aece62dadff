// Stand-in for Minecraft's LivingEntity: health, effects, empty hands, and death through Forge's LivingDeathEvent.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public class LivingEntity extends Entity {
	public final List<MobEffectInstance> effects = new ArrayList<>();
	public float health = 20;
	public boolean dead;

	public LivingEntity(Level level, double x, double y, double z) {
		super(level, x, y, z);
	}

	public ItemStack m_21205_() {
		return ItemStack.f_41583_;
	}

	public ItemStack m_21206_() {
		return ItemStack.f_41583_;
	}

	public void m_21153_(float health) {
		this.health = health;
	}

	public void m_7292_(MobEffectInstance effect) {
		effects.add(effect);
	}

	/** At 0 health the entity dies, unless a listener cancels its LivingDeathEvent. */
	public void hurt(float amount) {
		health = Math.max(0, health - amount);
		if (health == 0)
			dead = !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this));
	}
}
