/*
 * Returns true only when the farmer level is exactly 20 and metier_farmeur_xp equals
 * metier_farmeur_xpmax, both read from the entity's player-variables capability.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;

public class GUIXPFARMEUR100Procedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity gives false, with a warning only for a missing key.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GUIXPFARMEUR100!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Any level other than 20, such as 19 or 21, skips the xp check and falls through to
		// false.
		if ((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 20)) {
			// This is exact equality: at level 20 with xpmax 500, xp 500 gives true but xp 501
			// gives false.
			return (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) == ((entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax));
		}
		return false;
	}
}
