/*
 * Returns true only when the entity's metier_mineur_lvl is above 9, and false otherwise or when no
 * entity is supplied.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class MINEURTEXT2Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure MINEURTEXT2!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// For example, a level of 10 passes and yields true, while 9 yields false.
		if (!((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_lvl > 9)) {
			return false;
		}
		return true;
	}
}
