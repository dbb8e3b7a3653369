/*
 * Clears four world-wide counters to 0: GUILDE_FDF, GUILDE_CDP, GUILDE_GDO and GUILDE_GA. It calls
 * syncData after each assignment rather than once at the end, and it reads only the world entry of
 * the dependency map.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class ResetallguildeQuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning, while a key mapped to null returns silently; in both cases
		// the counters are left untouched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure ResetallguildeQuandUneCommandeEstExecutee!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		FentetoVModVariables.WorldVariables.get(world).GUILDE_FDF = 0;
		FentetoVModVariables.WorldVariables.get(world).syncData(world);
		FentetoVModVariables.WorldVariables.get(world).GUILDE_CDP = 0;
		FentetoVModVariables.WorldVariables.get(world).syncData(world);
		FentetoVModVariables.WorldVariables.get(world).GUILDE_GDO = 0;
		FentetoVModVariables.WorldVariables.get(world).syncData(world);
		FentetoVModVariables.WorldVariables.get(world).GUILDE_GA = 0;
		FentetoVModVariables.WorldVariables.get(world).syncData(world);
	}
}
