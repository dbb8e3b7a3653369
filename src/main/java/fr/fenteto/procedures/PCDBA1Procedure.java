/*
 * Returns true only when temps_assembleur is exactly 1. A value of 0 or 2 returns false, as does a
 * missing entity.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA1Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA1!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the comparison uses a freshly built default PlayerVariables.
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 1)) {
			return false;
		}
		return true;
	}
}
