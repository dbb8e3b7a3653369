/*
 * Returns true only when the entity's temps_assembleur equals exactly 0. PCDBA1 to PCDBA5 test 1
 * to 5, so at most one of these six holds for a given value.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA0Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Returns false when there is no entity and logs only if the key itself is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA0!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 0)) {
			return false;
		}
		return true;
	}
}
