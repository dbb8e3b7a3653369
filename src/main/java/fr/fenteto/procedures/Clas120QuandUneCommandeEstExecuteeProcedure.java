/*
 * Adds 120000 to the entity's ranks player variable and syncs the new value. It does nothing when
 * the entity dependency is absent or null.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class Clas120QuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns without logging; only an absent key is
		// logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure Clas120QuandUneCommandeEstExecutee!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The new value is computed from a fresh PlayerVariables when the capability is
			// absent; with it present, ranks 5000 becomes 125000.
			double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).ranks + 120000;
			// The assignment and sync run only when the capability is present, so an entity
			// without it is left unchanged even though a value was computed.
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ranks = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
