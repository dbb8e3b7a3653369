/*
 * Checks the condition procedures at the edges of their thresholds. Each procedure gets a
 * dependency map holding the shared server player, whose variables the test writes directly
 * beforehand. It covers the rank bars against a tier-dependent cutoff, the assembler steps keyed
 * on temps_assembleur, the job XP bars against xp over xpmax, and the job texts around level ten.
 * It also checks that a map without an entity yields false.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenteto.procedures.*;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

/** The condition procedures, by family, on either side of their thresholds. */
class ConditionProceduresTest extends ModTest {
	/**
	 * Ordered from highest to lowest tier; TIER_BASES holds each tier's base at the same index, so
	 * both arrays must keep the same length and order.
	 */
	static final String[] TIERS = {"champion_ranks", "imperial", "elite_ranks", "guardian_ranks", "ruby_ranks", "emeraud_ranks", "saphyr_ranks",
			"gold_ranks", "silver_ranks", "bronze_ranks"};
	static final double[] TIER_BASES = {120000, 90000, 50000, 25000, 17000, 10000, 6000, 3000, 1500, 300};

	/**
	 * Wraps a procedure call in a map whose only entry is the shared server player under "entity".
	 */
	private static boolean test(Predicate<Map<String, Object>> condition) {
		return condition.test(deps("entity", player));
	}

	/** The player holds tier t and every tier below it (t = TIERS.length: none). */
	private static void reachTier(FentetoVModVariables.PlayerVariables v, int t) throws ReflectiveOperationException {
		// Sets each named boolean field by reflection to i >= t. For example, t = 2 clears
		// champion_ranks and imperial and sets elite_ranks through bronze_ranks; a misspelt name
		// throws NoSuchFieldException.
		for (int i = 0; i < TIERS.length; i++)
			FentetoVModVariables.PlayerVariables.class.getField(TIERS[i]).setBoolean(v, i >= t);
	}

	@Test
	void rankBarsFillPastTheirShareOfTheTier() throws ReflectiveOperationException {
		FentetoVModVariables.PlayerVariables v = vars(player);
		List<Predicate<Map<String, Object>>> bars = List.of(BC25Procedure::executeProcedure, BC50Procedure::executeProcedure,
				BC75Procedure::executeProcedure);
		double[] shares = {0.25, 0.5, 0.75};
		for (int b = 0; b < bars.size(); b++) {
			double share = shares[b];
			for (int t = 0; t < TIERS.length; t++) {
				reachTier(v, t);
				// This is (1 - share) * ranks + 90000 * share = base solved for ranks, and the bar
				// must hold below it and not above. Example: share 0.25 at champion_ranks gives
				// (120000 - 22500) / 0.75 = 130000, so 129999 passes and 130001 fails.
				double threshold = (TIER_BASES[t] - 90000 * share) / (1 - share);
				v.ranks = threshold - 1;
				assertTrue(test(bars.get(b)), share + " " + TIERS[t] + " below " + threshold);
				v.ranks = threshold + 1;
				assertFalse(test(bars.get(b)), share + " " + TIERS[t] + " above " + threshold);
			}
			// With no tier held, every bar is expected to flip at zero: true at -1, false at 0 and
			// at 1.
			reachTier(v, TIERS.length);
			v.ranks = -1;
			assertTrue(test(bars.get(b)));
			v.ranks = 0;
			assertFalse(test(bars.get(b)));
			v.ranks = 1;
			assertFalse(test(bars.get(b)));
		}
		// The tier flags are still all cleared by the last reachTier call, so BC100 is checked on
		// ranks alone: false at 119999, true from 120000.
		v.ranks = 119999;
		assertFalse(test(BC100Procedure::executeProcedure));
		v.ranks = 120000;
		assertTrue(test(BC100Procedure::executeProcedure));
		assertFalse(BC100Procedure.executeProcedure(deps()));
	}

	@Test
	void assemblerTimeSelectsExactlyOneStep() {
		List<Predicate<Map<String, Object>>> steps = List.of(PCDBA0Procedure::executeProcedure, PCDBA1Procedure::executeProcedure,
				PCDBA2Procedure::executeProcedure, PCDBA3Procedure::executeProcedure, PCDBA4Procedure::executeProcedure,
				PCDBA5Procedure::executeProcedure);
		// Time 6 lies past the last step, so every step must be false there.
		for (int time = 0; time <= 6; time++) {
			vars(player).temps_assembleur = time;
			for (int step = 0; step < steps.size(); step++)
				assertEquals(step == time, test(steps.get(step)), "time " + time + " step " + step);
		}
		// Resetting to 0 keeps later tests at a known time; the empty map then checks the
		// missing-entity branch.
		vars(player).temps_assembleur = 0;
		assertFalse(PCDBA0Procedure.executeProcedure(deps()));
	}

	@Test
	void jobXpBarsFollowXpOverXpmax() throws ReflectiveOperationException {
		String[] jobs = {"mineur", "farmeur", "maj"};
		List<List<Predicate<Map<String, Object>>>> bars = List.of(
				List.of(GUIXPBARRE25Procedure::executeProcedure, GUIXPBARREMINEUR50Procedure::executeProcedure,
						GUIXPBARREMINEUR75Procedure::executeProcedure, GUIXPBARREMINEUR100Procedure::executeProcedure),
				List.of(GUIXPFARMEUR25Procedure::executeProcedure, GUIXPFAMEUR50Procedure::executeProcedure, GUIXPFARMEUR75Procedure::executeProcedure,
						GUIXPFARMEUR100Procedure::executeProcedure),
				List.of(GUIXPMAGE25Procedure::executeProcedure, GUIXPMAGE50Procedure::executeProcedure, GUIXPMAGE75Procedure::executeProcedure,
						GUIXPMAGE100Procedure::executeProcedure));
		FentetoVModVariables.PlayerVariables v = vars(player);
		for (int j = 0; j < jobs.length; j++) {
			String prefix = "metier_" + jobs[j] + "_";
			// With xpmax 400 the quarter bars switch at xp 100, 200 and 300. Level 20 is set
			// because the full bar turns off at level 19 below.
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "xpmax").setDouble(v, 400);
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "lvl").setDouble(v, 20);
			for (int q = 0; q < 3; q++) {
				FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 100 * (q + 1) - 1);
				assertFalse(test(bars.get(j).get(q)), jobs[j] + " " + q);
				FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 100 * (q + 1));
				assertTrue(test(bars.get(j).get(q)), jobs[j] + " " + q);
			}
			Predicate<Map<String, Object>> full = bars.get(j).get(3);
			// The full bar holds only at xp equal to xpmax; 399 and 401 both fail.
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 399);
			assertFalse(test(full), jobs[j]);
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 400);
			assertTrue(test(full), jobs[j]);
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 401);
			assertFalse(test(full), jobs[j]);
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "xp").setDouble(v, 400);
			// The same xp at level 19 must fail, so the full bar also depends on the level.
			FentetoVModVariables.PlayerVariables.class.getField(prefix + "lvl").setDouble(v, 19);
			assertFalse(test(full), jobs[j]);
		}
	}

	@Test
	void jobTextsSwitchAtLevelTen() throws ReflectiveOperationException {
		String[] jobs = {"mineur", "farmeur", "maj"};
		List<List<Predicate<Map<String, Object>>>> texts = List.of(
				List.of(MINEURTEXTProcedure::executeProcedure, MINEURTEXT2Procedure::executeProcedure),
				List.of(FARMEURTEXTProcedure::executeProcedure, FARMEURTEXT2Procedure::executeProcedure),
				List.of(MAGETEXTProcedure::executeProcedure, MAGETEXT2Procedure::executeProcedure));
		for (int j = 0; j < jobs.length; j++) {
			// Only levels 9 and 10 are tried: the first text must hold at 9 and the second at 10.
			for (int level = 9; level <= 10; level++) {
				FentetoVModVariables.PlayerVariables.class.getField("metier_" + jobs[j] + "_lvl").setDouble(vars(player), level);
				assertEquals(level == 9, test(texts.get(j).get(0)), jobs[j] + " " + level);
				assertEquals(level == 10, test(texts.get(j).get(1)), jobs[j] + " " + level);
				// The empty-map case is checked once per job, on the level-9 pass.
				if (level == 9)
					assertFalse(texts.get(j).get(0).test(deps()));
			}
		}
	}
}
