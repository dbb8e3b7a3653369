/*
 * Returns true only when the entity's metier_maj_lvl is above 9; a level of 9 or below, or no
 * entity at all, gives false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MAGETEXT2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but null returns false without a warning; only an absent key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure MAGETEXT2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl > 9)) {
			return false;
		}
		return true;
	}
}
