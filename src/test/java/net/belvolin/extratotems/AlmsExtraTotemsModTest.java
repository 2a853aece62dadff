/*
 * JUnit tests that load the mod once, then check item registration, tooltip order, the animation
 * tick and the loyal totem's save on death. Each test builds client or server Levels and Players
 * whose inventories it fills. It then drives the mod by calling item methods, hurting entities
 * (which posts a LivingDeathEvent) or posting server tick events. The renderer's list of shown
 * stacks is one shared instance, so it is emptied before each test to keep pop-ups from one test
 * out of the next.
 */
package net.belvolin.extratotems;

import static net.belvolin.extratotems.init.AlmsExtraTotemsModItems.ANGELIC_TOTEM;
import static net.belvolin.extratotems.init.AlmsExtraTotemsModItems.LOYAL_TOTEM;
import static net.belvolin.extratotems.init.AlmsExtraTotemsModItems.WITHERED_TOTEM;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.belvolin.extratotems.procedures.LoyalTotemActivationProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class AlmsExtraTotemsModTest {
	/**
	 * The renderer is a singleton, so every pop-up from any test lands in this one list.
	 */
	private static final List<ItemStack> SHOWN = Minecraft.m_91087_().f_91063_.shown;

	@BeforeAll
	static void loadMods() throws Exception {
		// Later calls return at once because of the loaded flag, so item registration and
		// event-bus listeners are never doubled across tests.
		ModLoader.load();
	}

	@BeforeEach
	void clearScreen() {
		SHOWN.clear();
	}

	/**
	 * Items fill the first empty slots in order, so the first item lands in slot 0, the selected
	 * main-hand slot while selected stays 0; the player stands in block x 0, z 0.
	 */
	private static Player player(Level level, double y, Item... items) {
		Player player = new Player(level, 0.5, y, 0.5);
		for (Item item : items)
			player.inventory.add(new ItemStack(item));
		return player;
	}

	private static int count(Player player, Item item) {
		// Only exact item identity counts, and stacks drained to 0 drop out through stacks(), so a
		// consumed item counts as 0.
		return player.inventory.stacks().filter(s -> s.m_41720_() == item).mapToInt(s -> s.count).sum();
	}

	private static void serverTicks(int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Each tick posts START then END, so a listener for either phase runs once per tick.
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
			MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		}
	}

	private static ItemStack active(Item item) {
		ItemStack itemstack = new ItemStack(item);
		// The active tag is the state in which the inventory tick shows the pop-up and then
		// switches to waiting.
		itemstack.m_41784_().m_128359_("animation", "active");
		return itemstack;
	}

	@Test
	void loadingRegistersTheSevenTotems() {
		for (String name : List.of("loyal", "iron_golem", "angelic", "phantom", "berserk", "withered", "void")) {
			// Each id is the mod namespace plus the name and _totem, e.g.
			// alms_extra_totems:iron_golem_totem.
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("alms_extra_totems:" + name + "_totem"));
			// iron_golem expects 3, void 5, the rest 1; fire resistance is expected only above 1,
			// so angelic, with 1, must not be fire resistant.
			int durability = name.equals("iron_golem") ? 3 : name.equals("void") ? 5 : 1;
			assertEquals(durability, item.properties.durability, name);
			assertEquals(durability > 1, item.properties.fireResistant, name);
		}
		// The RegistryObject must hand back the very instance stored under its id, not a second
		// one.
		assertSame(LOYAL_TOTEM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("alms_extra_totems:loyal_totem")));
	}

	@Test
	void tooltipLinesFollowTheParentLines() {
		// The list starts with the name line, so the mod's lines must be appended after it rather
		// than replace it.
		List<Component> lines = new ArrayList<>(List.of(new TextComponent("Loyal Totem")));
		LOYAL_TOTEM.get().m_7373_(new ItemStack(LOYAL_TOTEM.get()), new Level(true), lines, TooltipFlag.NORMAL);
		// One given line plus three added ones makes 4; index 2 is the second line the mod adds.
		assertEquals(4, lines.size());
		assertEquals("Loyal Totem", lines.get(0).getString());
		assertEquals("\ufffd8Needs to be in: Inventory.", lines.get(2).getString());
	}

	@Test
	void activeSelectedTotemAnimatesOnAClient() {
		Level level = new Level(true);
		ItemStack itemstack = active(ANGELIC_TOTEM.get());
		// Slot 0, selected, on a client level: the tag flips and the angelic stack is shown once.
		ANGELIC_TOTEM.get().m_6883_(itemstack, level, player(level, 64), 0, true);
		assertEquals("waiting", itemstack.m_41784_().m_128461_("animation"));
		assertEquals(List.of(ANGELIC_TOTEM.get()), SHOWN.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void animationOnAServerOrOutOfTheSelectedSlot() {
		Level server = new Level(false);
		ItemStack itemstack = active(ANGELIC_TOTEM.get());
		// On a server the tag still flips, but nothing is shown because only a client draws the
		// pop-up.
		ANGELIC_TOTEM.get().m_6883_(itemstack, server, player(server, 64), 0, true);
		assertEquals("waiting", itemstack.m_41784_().m_128461_("animation"));
		assertEquals(List.of(), SHOWN);

		Level client = new Level(true);
		ItemStack angelic = active(ANGELIC_TOTEM.get());
		ItemStack loyal = active(LOYAL_TOTEM.get());
		// Outside the selected slot the angelic totem keeps its active tag while the loyal totem
		// still animates, so the two items check selection differently.
		ANGELIC_TOTEM.get().m_6883_(angelic, client, player(client, 64), 3, false);
		LOYAL_TOTEM.get().m_6883_(loyal, client, player(client, 64), 3, false);
		assertEquals("active", angelic.m_41784_().m_128461_("animation"));
		assertEquals("waiting", loyal.m_41784_().m_128461_("animation"));
		assertEquals(List.of(LOYAL_TOTEM.get()), SHOWN.stream().map(ItemStack::m_41720_).toList());
	}

	@Test
	void loyalTotemAndShardSaveTheDyingPlayer() {
		Level level = new Level(false);
		// Slot 0 holds the loyal totem and slot 1 the vanilla item registered as amethyst_shard.
		Player player = player(level, 64, LOYAL_TOTEM.get(), Items.f_151049_);
		// 20 damage takes the default 20 health to 0, which posts the death event; the save must
		// cancel it and leave health at 1.
		player.hurt(20);
		assertFalse(player.dead);
		assertEquals(1, player.health);
		assertEquals(List.of(new MobEffectInstance(MobEffects.f_19605_, 900, 1), new MobEffectInstance(MobEffects.f_19607_, 800, 1),
				new MobEffectInstance(MobEffects.f_19617_, 100, 1)), player.effects);
		assertEquals(List.of("action bar: Your loyal totem has saved you!"), player.messages);
		// The position 0.5, 64, 0.5 floors to block 0, 64, 0.
		assertEquals(List.of("minecraft:item.totem.use at BlockPos[x=0, y=64, z=0]"), level.sounds);
		// The shard is used up at once, but the totem is still there after one server tick and
		// gone only after the second.
		assertEquals(0, count(player, Items.f_151049_));
		serverTicks(1);
		assertEquals(1, count(player, LOYAL_TOTEM.get()));
		serverTicks(1);
		assertEquals(0, count(player, LOYAL_TOTEM.get()));
	}

	@Test
	void oneSaveTakesOneLoyalTotem() {
		Player player = player(new Level(false), 64, LOYAL_TOTEM.get(), LOYAL_TOTEM.get(), Items.f_151049_);
		player.hurt(20);
		// Four ticks give any removal time to run; one of the two totems must remain, so a save
		// takes exactly one.
		serverTicks(4);
		assertEquals(1, count(player, LOYAL_TOTEM.get()));
	}

	@Test
	void withoutAShardThePlayerIsToldAndDies() {
		Player player = player(new Level(false), 64, LOYAL_TOTEM.get());
		// With no shard the death is not canceled, and the reason goes to chat rather than the
		// action bar.
		player.hurt(20);
		assertTrue(player.dead);
		assertEquals(List.of("chat: Your loyal totem needs an amethyst shard to save you."), player.messages);
	}

	@Test
	void deathsAtTheBoundOfOtherEntitiesOrHoldingAnotherTotemAreLeftAlone() {
		// At height -66 the save must not happen: the player dies, hears nothing and keeps the
		// shard.
		Player deep = player(new Level(false), -66, LOYAL_TOTEM.get(), Items.f_151049_);
		deep.hurt(20);
		assertTrue(deep.dead);
		assertEquals(List.of(), deep.messages);
		assertEquals(1, count(deep, Items.f_151049_));

		// The withered totem sits in slot 0, the main hand, so the loyal totem in slot 1 must not
		// act.
		Player holding = player(new Level(false), 64, WITHERED_TOTEM.get(), LOYAL_TOTEM.get(), Items.f_151049_);
		holding.hurt(20);
		assertTrue(holding.dead);
		assertEquals(1, count(holding, Items.f_151049_));

		// A plain LivingEntity has no inventory, and it must die without gaining effects.
		LivingEntity mob = new LivingEntity(new Level(false), 0, 64, 0);
		mob.hurt(20);
		assertTrue(mob.dead);
		assertEquals(List.of(), mob.effects);
	}

	@Test
	void executeOnAClientShowsTheTotemAndPlaysTheSoundLocally() {
		Level level = new Level(true);
		Player player = player(level, 64, LOYAL_TOTEM.get(), Items.f_151049_);
		// Calling execute directly gives no death event, so the health of 1 comes from execute
		// itself.
		LoyalTotemActivationProcedure.execute(level, 0.5, 64, 0.5, player);
		serverTicks(2);
		assertEquals(1, player.health);
		assertEquals(List.of(LOYAL_TOTEM.get()), SHOWN.stream().map(ItemStack::m_41720_).toList());
		// On a client the sound goes through the local play call, which records it with the local
		// prefix.
		assertEquals(List.of("local minecraft:item.totem.use at BlockPos[x=0, y=64, z=0]"), level.sounds);
	}
}
