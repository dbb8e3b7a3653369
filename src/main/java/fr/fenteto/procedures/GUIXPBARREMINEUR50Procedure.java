/*
 * Returns true once the entity's metier_mineur_xp has reached half of its metier_mineur_xpmax,
 * with both values read from the player-variables capability.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPBARREMINEUR50Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, but a key holding null returns false without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPBARREMINEUR50!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each read falls back to a fresh PlayerVariables when the capability is absent. With
		// xpmax 200 the threshold is 100.0, so xp 100 gives true and xp 99 gives false.
		return (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xp) >= ((entity
						.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xpmax) * (0.5));
	}
}
