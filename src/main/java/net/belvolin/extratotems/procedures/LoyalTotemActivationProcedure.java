/*
 * Lets a player survive death while a loyal totem is anywhere in the inventory. On each
 * LivingDeathEvent it checks height, the totem, a component item and both hands. If all pass, it
 * spends one component, flags a loyal totem stack for the animation procedure, cancels the death,
 * sets health to 1, applies three effects, plays the totem sound and shows a message. A listener
 * removes one loyal totem two server ticks later. A player with the totem but no component gets a
 * different message instead.
 */
package net.belvolin.extratotems.procedures;

import javax.annotation.Nullable;

import net.belvolin.extratotems.init.AlmsExtraTotemsModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class LoyalTotemActivationProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// The level and position are read from the dying entity here, so the sound later plays
			// where the death happened.
			execute(event, event.getEntity().f_19853_, event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(),
					event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Passing a null event means the revival steps run but nothing is canceled.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Deaths at or below y = -66 are ignored, for example y = -70 does nothing; the totem
		// check uses a fresh single loyal totem stack.
		if (
				entity.m_20186_() > -66 &&
				entity instanceof Player _plrLoyaltotem && _plrLoyaltotem.m_150109_().m_36063_(new ItemStack(AlmsExtraTotemsModItems.LOYAL_TOTEM.get()))) {
			if (entity instanceof Player _plrItem && _plrItem.m_150109_().m_36063_(new ItemStack(Items.f_151049_))) {
				// If either hand, read via m_21205_ and m_21206_, holds any of the six other mod
				// totems, the loyal totem does nothing here, not even the missing-component
				// message.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.WITHERED_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.WITHERED_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.IRON_GOLEM_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.IRON_GOLEM_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.ANGELIC_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.ANGELIC_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.PHANTOM_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.PHANTOM_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.BERSERK_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.BERSERK_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.VOID_TOTEM.get()
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != AlmsExtraTotemsModItems.VOID_TOTEM.get()) {
					if (entity instanceof Player _player) {
						// Spends one Items.f_151049_; the containment check just above means at
						// least one is present.
						_player.m_150109_().m_36022_(p -> p.m_41720_() == Items.f_151049_, 1, _player.f_36095_.m_39730_());
					}
					if (world.m_5776_()) {
						Minecraft.m_91087_().f_91063_.m_109113_(new ItemStack(AlmsExtraTotemsModItems.LOYAL_TOTEM.get()));
					}
					// Only the first loyal totem stack in f_35974_ is flagged; break stops the
					// loop, so with two such stacks the second keeps its old flag.
					if (entity instanceof Player _player)
						for (ItemStack _stk : _player.m_150109_().f_35974_)
							if (_stk.m_41720_() == AlmsExtraTotemsModItems.LOYAL_TOTEM.get()) {
								_stk.m_41784_().m_128359_("animation", "active");
								break;
							}
					// Canceling the LivingDeathEvent stops the death; the null-event overload
					// skips this.
					if (event != null && event.isCancelable()) {
						event.setCanceled(true);
					}
					if (entity instanceof LivingEntity _livEnt)
						_livEnt.m_21153_(1);
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 900, 1));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 800, 1));
					if (entity instanceof LivingEntity _entity)
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 100, 1));
					if (world instanceof Level _level) {
						// The server side broadcasts the sound with a null player, while the
						// client side plays it locally; both use item.totem.use at volume and
						// pitch 1.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")),
									SoundSource.AMBIENT, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.AMBIENT, 1,
									1, false);
						}
					}
					// The flag passed to m_5661_ is true here and false for the missing-component
					// message below.
					if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
						_player.m_5661_(new TextComponent(new TranslatableComponent("activation.loyaltotem").getString()), true);

					// Removes one loyal totem from the inventory two server ticks later
					new Object() {
						// Counts END phases of server ticks since start; waitTicks is a float
						// compared with the int counter, so a wait of 2 fires on the second
						// counted tick.
						private int ticks = 0;
						private float waitTicks;
						private LevelAccessor world;

						public void start(LevelAccessor world, int waitTicks) {
							this.waitTicks = waitTicks;
							// Registering on the global Forge bus delivers every server tick to
							// this object until run unregisters it.
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								// The >= test fires on the first tick that reaches the wait, and
								// unregistering inside run keeps it from firing again.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							if (entity instanceof Player) {
								if (entity instanceof Player _player) {
									// The predicate matches by item only, so which loyal totem
									// stack loses one is up to m_36022_, not the animation flag.
									_player.m_150109_().m_36022_(p -> p.m_41720_() == AlmsExtraTotemsModItems.LOYAL_TOTEM.get(), 1,
											_player.f_36095_.m_39730_());
								}
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 2);
				}
			} else if (entity instanceof Player _player) {
				// Reached when the player has a loyal totem but no component; the message is sent
				// only where m_5776_ is false.
				if (!_player.f_19853_.m_5776_())
					_player.m_5661_(new TextComponent(new TranslatableComponent("death.loyaltotem").getString()), false);
			}
		}
	}
}
