/*
 * Drives the mod's tick and crafting handlers through Loader.tick and Loader.craft and checks what
 * they change: player variables on both the server and client copies, chat and action bar
 * messages, server commands and inventory items. Each case starts from calm, so values left by one
 * case or test don't leak into the next. Thresholds are probed from both sides: one below must
 * leave everything alone, the threshold itself must fire exactly once.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenteto.FentetoVModVariables.PlayerVariables;
import fr.fenteto.block.RUBIBLOCKBlock;
import fr.fenteto.item.Fenteto_packSwordItem;
import fr.fenteto.item.TOTEMEMERAUDItem;
import fr.fenteto.item.TOTEMRUBIItem;
import fr.fenteto.item.TOTEMSAPHYRItem;

import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.IItemProvider;
import net.minecraftforge.fml.loading.Loader;

import org.junit.jupiter.api.Test;

class TriggersTest extends ModTest {
	/**
	 * Shown on the server player's action bar when a quest step completes; the client player must
	 * not get it.
	 */
	private static final String DONE = "Quête complété : +2000xp";

	/** Quest counters at 0 and both jobs below their thresholds, synced to the client. */
	private static PlayerVariables calm() {
		PlayerVariables v = vars(player);
		v.VAR_Q1_S1 = v.VAR_Q1_S2 = v.VAR_Q1_S3 = 0;
		v.metier_maj_lvl = v.metier_farmeur_lvl = 0;
		v.metier_maj_xp = v.metier_farmeur_xp = 0;
		v.metier_maj_xpmax = v.metier_farmeur_xpmax = 400;
		v.metier_maj_fini = v.metier_farmeur_fini = false;
		v.syncPlayerVariables(player);
		player.chat.clear();
		player.actionBar.clear();
		return v;
	}

	private static List<String> commands() {
		// This record of executed commands grows across tests, so each test takes its size first
		// and compares only the tail.
		return Loader.server.func_195571_aL().executed;
	}

	@Test
	void questCompletesOnTickAt64Only() {
		// The four lists run in parallel by step index, so one loop covers S1 to S3 with the same
		// checks.
		List<BiConsumer<PlayerVariables, Double>> counters = List.of((v, n) -> v.VAR_Q1_S1 = n, (v, n) -> v.VAR_Q1_S2 = n,
				(v, n) -> v.VAR_Q1_S3 = n);
		List<Function<PlayerVariables, Double>> counter = List.of(v -> v.VAR_Q1_S1, v -> v.VAR_Q1_S2, v -> v.VAR_Q1_S3);
		List<BiConsumer<PlayerVariables, Boolean>> takes = List.of((v, b) -> v.take_Q1_S1 = b, (v, b) -> v.take_Q1_S2 = b,
				(v, b) -> v.take_Q1_S3 = b);
		List<Function<PlayerVariables, Boolean>> take = List.of(v -> v.take_Q1_S1, v -> v.take_Q1_S2, v -> v.take_Q1_S3);
		for (int s = 0; s < 3; s++) {
			PlayerVariables v = calm();
			v.quest_running = true;
			takes.get(s).accept(v, true);
			// Reputation starts at 500 so the +2000 reward shows as 2500.
			v.REPUTATION = 500;
			// 63 is one below the goal: the tick must keep the counter, flags and reputation and
			// show nothing.
			counters.get(s).accept(v, 63.0);
			Loader.tick();
			assertEquals(63, counter.get(s).apply(v), "S" + (s + 1));
			assertTrue(v.quest_running && take.get(s).apply(v));
			assertEquals(500, v.REPUTATION);
			assertEquals(List.of(), player.actionBar);

			// At 64 the step completes: counter back to 0, quest and take flags cleared, 500 +
			// 2000 = 2500 reputation, all synced to the client.
			counters.get(s).accept(v, 64.0);
			Loader.tick();
			for (PlayerVariables side : List.of(v, vars(clientPlayer))) {
				assertEquals(0, counter.get(s).apply(side), "S" + (s + 1));
				assertFalse(side.quest_running);
				assertFalse(take.get(s).apply(side));
				assertEquals(2500, side.REPUTATION);
			}
			assertEquals(List.of(DONE), player.actionBar);
			assertFalse(clientPlayer.actionBar.contains(DONE));
		}
	}

	@Test
	void mageAndFarmerLevelUpOnTick() {
		PlayerVariables v = calm();
		int before = commands().size();
		// One short of the 400 threshold, so no level, no chat and no command.
		v.metier_maj_xp = 399;
		Loader.tick();
		assertEquals(0, v.metier_maj_lvl);
		assertEquals(List.of(), player.chat);

		v.metier_maj_xp = 400;
		Loader.tick();
		for (PlayerVariables side : List.of(v, vars(clientPlayer))) {
			assertEquals(1, side.metier_maj_lvl);
			assertEquals(900, side.metier_maj_xpmax);
			assertEquals(0, side.metier_maj_xp);
		}
		assertEquals(List.of("Bravo !! Tu es passé au niveau 1 !!", "Tu as gagné 2.5K $ !"), player.chat);
		assertEquals(List.of("eco give Dev 2500"), commands().subList(before, commands().size()));

		// xp was reset to 0, so a further tick gives no second level-up, message or payment.
		Loader.tick();
		assertEquals(1, v.metier_maj_lvl);
		assertEquals(2, player.chat.size());
		assertEquals(before + 1, commands().size());

		// 450 is over the 400 threshold; the farmer still rises one level and xp goes to 0, so the
		// extra 50 is not carried over.
		v.metier_farmeur_xp = 450;
		Loader.tick();
		for (PlayerVariables side : List.of(v, vars(clientPlayer))) {
			assertEquals(1, side.metier_farmeur_lvl);
			assertEquals(900, side.metier_farmeur_xpmax);
			assertEquals(0, side.metier_farmeur_xp);
			assertEquals(1, side.metier_maj_lvl);
		}
		assertEquals(List.of("Bravo !! Tu es passé au niveau 1 !!", "Tu as gagné 2.5K $ !"), player.chat.subList(2, 4));
		assertEquals(List.of("eco give Dev 2500", "eco give Dev 2500"), commands().subList(before, commands().size()));

		// Level 15 to 16 at 14000 gives xpmax 15000 and one sword but no eco command, since the
		// count stays at before + 2.
		v.metier_maj_lvl = 15;
		v.metier_maj_xp = v.metier_maj_xpmax = 14000;
		// Inventory size is taken before the tick, so the sublist after it holds exactly the
		// stacks the tick added.
		int slots = player.field_71071_by.field_70462_a.size();
		Loader.tick();
		assertEquals(16, v.metier_maj_lvl);
		assertEquals(15000, vars(clientPlayer).metier_maj_xpmax);
		List<ItemStack> gained = player.field_71071_by.field_70462_a.subList(slots, player.field_71071_by.field_70462_a.size());
		assertEquals(1, gained.size());
		assertSame(Fenteto_packSwordItem.block, gained.get(0).func_77973_b());
		assertEquals(1, gained.get(0).func_190916_E());
		assertEquals("Tu as gagné une épée en fenteto !", player.chat.get(player.chat.size() - 1));
		assertEquals(before + 2, commands().size());

		// Level 18 to 19 at 17750 pays 7000 instead of 2500.
		v.metier_farmeur_lvl = 18;
		v.metier_farmeur_xp = v.metier_farmeur_xpmax = 17750;
		Loader.tick();
		assertEquals(19, v.metier_farmeur_lvl);
		assertEquals("Tu as gagné 7K $ !", player.chat.get(player.chat.size() - 1));
		assertEquals(List.of("eco give Dev 7000"), commands().subList(before + 2, commands().size()));
	}

	@Test
	void mageLevel20IsFinal() {
		PlayerVariables v = calm();
		v.metier_maj_lvl = 19;
		// Level 19 at 20000 rises to 20, the last level: the finished flag is set on both sides,
		// 20 items of RUBIBLOCKBlock and 10000 are given.
		v.metier_maj_xp = v.metier_maj_xpmax = 20000;
		int before = commands().size();
		int slots = player.field_71071_by.field_70462_a.size();
		Loader.tick();
		assertEquals(20, v.metier_maj_lvl);
		assertTrue(v.metier_maj_fini && vars(clientPlayer).metier_maj_fini);
		ItemStack rubies = player.field_71071_by.field_70462_a.get(slots);
		assertSame(RUBIBLOCKBlock.block.func_199767_j(), rubies.func_77973_b());
		assertEquals(20, rubies.func_190916_E());
		assertEquals(List.of("eco give Dev 10000"), commands().subList(before, commands().size()));

		// Once finished, even 50000 xp neither levels nor resets xp, and adds no command or
		// inventory slot.
		v.metier_maj_xp = 50000;
		Loader.tick();
		assertEquals(20, v.metier_maj_lvl);
		assertEquals(50000, v.metier_maj_xp);
		assertEquals(before + 1, commands().size());
		assertEquals(slots + 1, player.field_71071_by.field_70462_a.size());
	}

	@Test
	void craftingGivesMageXpAndRanksByItem() {
		// Each row pairs a crafted item with the amount it must add to both rank and mage xp; the
		// last three rows must add nothing.
		Object[][] cases = {{Items.field_151153_ao, 25}, {Blocks.field_150381_bn, 40}, {Blocks.field_150382_bo, 25},
				{TOTEMSAPHYRItem.block, 50}, {TOTEMEMERAUDItem.block, 50}, {TOTEMRUBIItem.block, 50}, {Items.field_151133_ar, 0},
				{Fenteto_packSwordItem.block, 0}, {null, 0}};
		for (Object[] c : cases) {
			PlayerVariables v = calm();
			v.ranks = 10;
			v.metier_maj_xp = 100;
			v.syncPlayerVariables(player);
			// The null row is crafted as the empty stack ItemStack.field_190927_a.
			Loader.craft(c[0] == null ? ItemStack.field_190927_a : new ItemStack((IItemProvider) c[0]));
			int gain = (Integer) c[1];
			for (PlayerVariables side : List.of(v, vars(clientPlayer))) {
				// Rank and mage xp rise by the same amount from 10 and 100, on both sides.
				assertEquals(10 + gain, side.ranks, String.valueOf(c[0]));
				assertEquals(100 + gain, side.metier_maj_xp, String.valueOf(c[0]));
			}
		}
		// None of these crafts may post to chat.
		assertEquals(Collections.emptyList(), player.chat);
	}
}
