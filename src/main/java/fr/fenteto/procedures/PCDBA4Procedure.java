/*
 * Returns true only when the entity's temps_assembleur equals 4, and false for any other value or
 * when the entity dependency is missing.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A capability-less entity is compared using a new default PlayerVariables.
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 4)) {
			return false;
		}
		return true;
	}
}
