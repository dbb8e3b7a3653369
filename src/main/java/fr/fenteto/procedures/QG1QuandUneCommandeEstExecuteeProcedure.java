/*
 * Increments the world-wide tick_quest counter by one and syncs the world variables, doing nothing
 * when the world dependency is absent or null.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.world.IWorld;

public class QG1QuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure QG1QuandUneCommandeEstExecutee!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		{
			// WorldVariables.get is called separately for the read, the write and the sync.
			// Example: tick_quest 4 becomes 5.
			double _setval = (((FentetoVModVariables.WorldVariables.get(world)).tick_quest) + (1));
			FentetoVModVariables.WorldVariables.get(world).tick_quest = _setval;
			FentetoVModVariables.WorldVariables.get(world)
					.syncData(world);
		}
	}
}
