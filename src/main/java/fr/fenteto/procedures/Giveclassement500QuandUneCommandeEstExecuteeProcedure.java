/*
 * Raises the entity's ranks by 500 through its player-variables capability and syncs the change,
 * leaving an entity that lacks the capability untouched.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

/**
 * Adds 500 to the player's ranks from a command.
 */
public class Giveclassement500QuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity returns at once, and the warning is logged only when the key is
		// absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure Giveclassement500QuandUneCommandeEstExecutee!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// The old ranks value is read through a fresh lookup, so 1200 becomes 1700. No upper
			// bound is applied here.
			capability.ranks = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks) + 500;
			capability.syncPlayerVariables(entity);
		});
	}
}
