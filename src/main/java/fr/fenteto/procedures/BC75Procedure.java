/*
 * Decides whether a player's rank score passes a 75 percent test for the tier they hold, and
 * returns true or false to the caller. The entity's player-variables capability is read, falling
 * back to a fresh default PlayerVariables when the entity has none. The first tier flag that is
 * set, checked from champion_ranks down to bronze_ranks, picks the amount subtracted from ranks
 * before the comparison. A missing or null entity yields false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class BC75Procedure {

	/**
	 * Returns true only when the one tier branch it picks passes its comparison. If that test
	 * fails, control drops to return false and no lower tier is tried, even when a later flag is
	 * also set. The capability is fetched again for every read, and nothing is written back.
	 */
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false without any warning; only a key that is absent
		// altogether is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure BC75!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Champion test: ranks minus 120000 must fall below 0.75 times (ranks minus 90000), which
		// rearranges to ranks under 210000. For example, 200000 gives 80000 against 82500 and
		// returns true, while 220000 gives 100000 against 97500 and ends at false.
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).champion_ranks) {
			// 75 / 100.00 divides by a double literal, so the factor is 0.75. Written as 75 / 100,
			// it would be integer division giving 0 and would change every comparison below.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 120000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).imperial) {
			// Each remaining tier keeps the same right-hand side, 0.75 times (ranks minus 90000),
			// and changes only the amount subtracted on the left, from 90000 here down to 300 for
			// bronze.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 90000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).elite_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 50000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).guardian_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 25000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ruby_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 17000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).emeraud_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 10000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).saphyr_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 6000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).gold_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 3000) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).silver_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 1500) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).bronze_ranks) {
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 300) < ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks
							- 90000) * (75 / 100.00)))) {
				return true;
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks < ((entity
				.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks * (75 / 100.00))) {
			// Reached only when no tier flag is set: ranks must be below 0.75 times itself, which
			// holds only for negative scores. For example, -100 against -75 returns true, while 0
			// or 100 do not.
			return true;
		}
		// Also reached when the chosen tier's own test fails, since no branch returns anything
		// else.
		return false;
	}

}
