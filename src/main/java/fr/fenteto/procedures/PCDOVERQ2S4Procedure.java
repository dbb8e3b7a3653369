/*
 * Reports whether the entity under the "entity" key has its take_Q2_S4 player variable set. When
 * the entity does not expose that capability, it reads a freshly constructed PlayerVariables
 * instead.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class PCDOVERQ2S4Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// Only an absent key logs a warning; a key mapped to null returns false silently.
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDOVERQ2S4!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).take_Q2_S4) == true) {
			return true;
		}
		return false;
	}
}
