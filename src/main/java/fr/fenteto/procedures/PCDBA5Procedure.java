/*
 * Returns true only when temps_assembleur is exactly 5. This is the highest value tested by the
 * PCDBA0 to PCDBA5 procedures.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA5Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null entity returns false, and a warning is logged only when the key is missing
		// entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA5!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 5)) {
			return false;
		}
		return true;
	}
}
