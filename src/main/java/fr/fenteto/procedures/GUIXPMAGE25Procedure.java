/*
 * Returns true once metier_maj_xp reaches a quarter of metier_maj_xpmax, read from the entity's
 * player-variables capability.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPMAGE25Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a null entity returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPMAGE25!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With xpmax 120 the threshold is 30.0, so xp 30 passes and xp 29 does not. An absent
		// capability makes both reads use a fresh PlayerVariables.
		return (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp) >= ((entity
						.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax) * (0.25));
	}
}
