/*
 * Returns true when the entity's metier_farmeur_lvl is above 9, so 10 gives true and 9 gives
 * false; a fresh PlayerVariables is read if the capability is absent.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class FARMEURTEXT2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure FARMEURTEXT2!");
			// A missing entity gives false here and also in FARMEURTEXTProcedure, so the two are
			// not exact opposites in that case.
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		return ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl > 9);
	}
}
