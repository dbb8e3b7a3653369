/*
 * Returns true once metier_maj_xp reaches half of metier_maj_xpmax, read from the entity's
 * player-variables capability.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPMAGE50Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a null entity returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPMAGE50!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With xpmax 60 the threshold is 30.0, so xp 30 passes. An xpmax of 0 lets any
		// non-negative xp pass.
		return (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp) >= ((entity
						.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax) * (0.5));
	}
}
