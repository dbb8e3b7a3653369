/*
 * Returns the negation of the metier_farmeur_lvl > 9 test, so level 9 gives true and level 10
 * gives false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FARMEURTEXTProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure FARMEURTEXT!");
			// Returns false rather than true when the entity is missing, unlike the negated test
			// below.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return !((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl > 9);
	}
}
