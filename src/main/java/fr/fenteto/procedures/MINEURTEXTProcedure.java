/*
 * Complements MINEURTEXT2Procedure by returning true when metier_mineur_lvl is 9 or less and false
 * above 9. It also returns false when the entity dependency is missing or null.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MINEURTEXTProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A null value stored under the key is rejected silently, and an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure MINEURTEXT!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_lvl > 9)) {
			return false;
		}
		return true;
	}
}
