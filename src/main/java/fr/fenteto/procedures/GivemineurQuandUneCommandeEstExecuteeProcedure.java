/*
 * Runs the miner reset procedure on the entity, then sets metier_mineur_xp to metier_mineur_xpmax
 * twenty times, syncing after every write. The final xp is whatever xpmax holds after the reset
 * and the loop.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;

public class GivemineurQuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER
						.warn("Failed to load dependency entity for procedure GivemineurQuandUneCommandeEstExecutee!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Builds a mutable single-entry HashMap keyed "entity" as the dependency map the reset
		// procedure reads. The reset runs first, so the loop sees its results.
		ResetmineurQuandUneCommandeEstExecuteeProcedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Each of the 20 passes re-reads metier_mineur_xpmax before storing it as xp. If the
		// capability is absent, the read falls back to a fresh PlayerVariables and nothing is
		// written.
		for (int index0 = 0; index0 < 20; index0++) {
			final double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xpmax);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_mineur_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
