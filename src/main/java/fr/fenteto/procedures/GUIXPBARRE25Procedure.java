/*
 * Returns true once metier_mineur_xp reaches a quarter of metier_mineur_xpmax; for example xpmax
 * 200 needs xp of 50 or more, and 49 gives false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPBARRE25Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPBARRE25!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The two fields come from separate capability lookups, and without the capability each
		// reads its own fresh PlayerVariables. An xpmax of 0 lets any xp of 0 or more pass.
		return ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xp >= ((entity
						.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xpmax * 0.25));
	}
}
