/*
 * Renders single client frames and checks the text the quest overlays draw for each take_ flag. It
 * then checks that each quest's overlay condition answers to its own flag alone. Flags are written
 * on the server player and pushed to the client copy with syncPlayerVariables before a frame is
 * drawn.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.*;

import fr.fenteto.procedures.*;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.loading.Loader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class OverlaysTest extends ModTest {
	/**
	 * Parallel to OBJECTIVES; the first four are expected under the Mineur title and the last four
	 * under the Mage title.
	 */
	static final String[] QUESTS = {"Q1_S1", "Q1_S2", "Q1_S3", "Q1_S4", "Q2_S1", "Q2_S2", "Q2_S3", "Q2_S4"};
	static final String[] OBJECTIVES = {"- Obtenir 64 diamants", "- Obtenir 64 Ruby", "- Obtenir 64 Emeraudes",
			"- Crafter 64 Lingot d'Fenteto", "- Obtenir 100 fleurs rouge", "- Craft 50 possions", "- Obtenir 250 Weeping VInes",
			"- Obtenir 10 Totem of Undying"};

	/**
	 * Writes the take_ flag and VAR_ counter of one quest on the server player only; callers sync
	 * when a frame must see the change.
	 */
	static void set(String quest, boolean taken, double count) throws ReflectiveOperationException {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.getClass().getField("take_" + quest).setBoolean(v, taken);
		v.getClass().getField("VAR_" + quest).setDouble(v, count);
	}

	/**
	 * Both recorders are cleared first, so the returned list holds only this frame's text, as
	 * "x,y:text" entries.
	 */
	static List<String> frame() {
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		Minecraft.func_71410_x().func_110434_K().bound.clear();
		Loader.frame();
		return drawn;
	}

	@BeforeEach
	void noQuestTaken() throws ReflectiveOperationException {
		// Closes any screen left open by an earlier test, then clears and syncs every quest flag.
		if (Minecraft.func_71410_x().field_71462_r != null)
			clientPlayer.func_71053_j();
		for (String quest : QUESTS)
			set(quest, false, 0);
		vars(player).syncPlayerVariables(player);
	}

	@Test
	void minerQuestDrawsOncePerFrameWhileTaken() throws ReflectiveOperationException {
		set("Q1_S1", true, 12);
		vars(player).syncPlayerVariables(player);
		// Title, objective and counter are drawn at x 220, 18 pixels apart starting from y 155.
		assertEquals(List.of("220,155:Quête de Mineur", "220,173:- Obtenir 64 diamants", "220,191:12"), frame());

		set("Q1_S1", false, 12);
		vars(player).syncPlayerVariables(player);
		assertEquals(List.of(), frame());
	}

	@Test
	void eachOverlayDrawsItsOwnQuestAndCounter() throws ReflectiveOperationException {
		for (int i = 0; i < QUESTS.length; i++) {
			// Clearing the previous quest keeps exactly one flag set per frame.
			if (i > 0)
				set(QUESTS[i - 1], false, 0);
			set(QUESTS[i], true, 30 + i + 0.9);
			vars(player).syncPlayerVariables(player);
			String title = i < 4 ? "Quête de Mineur" : "Quête de Mage";
			// The counter is drawn without its fraction: 30.9 must show as "30", not "31".
			assertEquals(List.of("220,155:" + title, "220,173:" + OBJECTIVES[i], "220,191:" + (30 + i)), frame(), QUESTS[i]);
			// No texture may be bound while these overlays draw.
			assertTrue(Minecraft.func_71410_x().func_110434_K().bound.isEmpty());
		}
	}

	@Test
	void conditionsFollowTheirOwnFlagOnly() throws ReflectiveOperationException {
		Map<String, Predicate<Map<String, Object>>> conditions = new LinkedHashMap<>();
		conditions.put("Q1_S1", PCDOVERQ1S1OPENProcedure::executeProcedure);
		conditions.put("Q1_S2", PCDOVERQ1S2Procedure::executeProcedure);
		conditions.put("Q1_S3", PCDOVERQ1S3Procedure::executeProcedure);
		conditions.put("Q1_S4", PCDOVERQ1S4Procedure::executeProcedure);
		conditions.put("Q2_S1", PCDOVERQ2S1Procedure::executeProcedure);
		conditions.put("Q2_S2", PVDOVERQ2S2Procedure::executeProcedure);
		conditions.put("Q2_S3", PCDOVERQ2S3Procedure::executeProcedure);
		conditions.put("Q2_S4", PCDOVERQ2S4Procedure::executeProcedure);
		// No sync is needed here, because the conditions read the server player passed in the map.
		for (String taken : QUESTS) {
			set(taken, true, 0);
			conditions.forEach((quest, condition) -> {
				assertEquals(quest.equals(taken), condition.test(deps("entity", player)), quest + " with " + taken + " taken");
				// Both an absent key and a null entity must give false for every condition.
				assertFalse(condition.test(Collections.emptyMap()), quest);
				assertFalse(condition.test(deps("entity", null)), quest);
			});
			set(taken, false, 0);
		}
	}
}
