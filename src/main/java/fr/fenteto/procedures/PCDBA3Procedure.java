/*
 * Returns true only when temps_assembleur is exactly 3. Among PCDBA0 to PCDBA5, a value of 3 makes
 * only this one true.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDBA3Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDBA3!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The check uses exact equality, so only the value 3 passes.
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).temps_assembleur == 3)) {
			return false;
		}
		return true;
	}
}
