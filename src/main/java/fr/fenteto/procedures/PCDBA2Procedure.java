/*
 * Returns true only when the entity's temps_assembleur equals 2. Any other value, or an absent or
 * null entity, returns false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null returns false quietly, and a missing key also logs a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 2)) {
			return false;
		}
		return true;
	}
}
