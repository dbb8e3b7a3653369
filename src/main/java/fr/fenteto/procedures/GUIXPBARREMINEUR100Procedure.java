/*
 * Returns true only when metier_mineur_lvl is exactly 20 and metier_mineur_xp exactly equals
 * metier_mineur_xpmax; a missing entity or any other case gives false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPBARREMINEUR100Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPBARREMINEUR100!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Both tests use exact == on the stored values. Level 21 gives false, as does xp 499.5
		// against xpmax 500, and so does level 19 with full xp.
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_lvl == 20) {
			if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xp == (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xpmax) {
				return true;
			}
		}
		return false;
	}
}
