/*
 * Picks an offset T from the first player-variables flag that is set, tested in the order
 * champion, imperial, elite, guardian, ruby, emeraud, saphyr, gold, silver, bronze. It then
 * returns whether ranks - T is below half of ranks - 90000. Each field is read through its own
 * getCapability call, which falls back to a new PlayerVariables when the capability is absent.
 * Rearranged, each flagged branch amounts to ranks < 2 * (T - 45000), and the branch with no flag
 * set amounts to ranks < 0.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class BC50Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning false, while a key mapped to null returns
		// false silently; either way, no capability lookup happens.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure BC50!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only the first flag that is set counts, so a player with both champion_ranks and
		// elite_ranks takes this branch.
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).champion_ranks) {
			// With T = 120000, the bound is ranks < 150000. For example, 140000 gives 20000 <
			// 50000 * 0.5 = 25000, which is true; 150000 gives 30000 < 30000, which is false.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks
					- 120000 < ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).imperial) {
			// Both sides share ranks - 90000, and x < 0.5x holds only for negative x, so the
			// result is true only below 90000. For example, 80000 gives -10000 < -5000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).elite_ranks) {
			// With T = 50000, the bound is ranks < 10000. For example, 8000 gives -42000 < -41000,
			// which is true.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 50000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).guardian_ranks) {
			// With T = 25000, the bound is ranks < -40000, so a ranks of 0 gives -25000 < -45000,
			// which is false.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 25000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).ruby_ranks) {
			// With T = 17000, the bound is ranks < -56000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 17000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).emeraud_ranks) {
			// With T = 10000, the bound is ranks < -70000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 10000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).saphyr_ranks) {
			// With T = 6000, the bound is ranks < -78000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 6000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).gold_ranks) {
			// With T = 3000, the bound is ranks < -84000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 3000 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).silver_ranks) {
			// With T = 1500, the bound is ranks < -87000.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 1500 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).bronze_ranks) {
			// With T = 300, the bound is ranks < -89400.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 300 < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks - 90000) * 0.5) {
				return (true);
			}
			return (false);
		} else {
			// With no flag set, ranks < 0.5 * ranks holds only for negative ranks; 0 gives 0 < 0,
			// which is false.
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks < ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).ranks) * 0.5) {
				return (true);
			}
			return (false);
		}
	}
}
