/*
 * Returns true once metier_farmeur_xp reaches a quarter of metier_farmeur_xpmax, read from the
 * entity's player-variables capability.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPFARMEUR25Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, and a null entity returns false silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPFARMEUR25!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With xpmax 100 the threshold is 25.0, so xp 25 passes and xp 24 does not. An absent
		// capability means both values come from a fresh PlayerVariables.
		return (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity
						.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax) * (0.25));
	}
}
