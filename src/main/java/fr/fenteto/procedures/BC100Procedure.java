/*
 * Reports whether the entity's player-variables ranks value is at least 120000. If the entity key
 * is absent, the method logs a warning and returns false; if the key holds null, it returns false
 * with no warning.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class BC100Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure BC100!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// An entity without the capability is judged on a freshly built PlayerVariables, so that
		// object's default ranks decides the result.
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).ranks >= 120000) {
			return (true);
		}
		return (false);
	}
}
