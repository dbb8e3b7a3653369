/*
 * Gives the opposite answer to MAGETEXT2Procedure: true when metier_maj_lvl is not above 9, so a
 * level of 9 gives true and 10 gives false. A missing entity gives false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MAGETEXTProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure MAGETEXT!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity lacks the capability, the level is read from a fresh PlayerVariables
		// instead.
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl > 9)) {
			return false;
		}
		return true;
	}
}
