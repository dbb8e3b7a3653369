/*
 * Zeroes the world-wide GLOBAL_RANKS value, then resets three jobs for one entity: mineur, farmeur
 * and maj. Each job's lvl and xp are copied from GLOBAL_RANKS and its xpmax is set to 400. The
 * world reset runs before any entity field is touched, and it applies even when the entity lacks
 * the capability. Each of the nine field writes fetches the capability and calls
 * syncPlayerVariables on its own.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class ResetglobaljobsQuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// World is checked before entity, so when both are missing only the world warning is
		// logged and the procedure stops there.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure ResetglobaljobsQuandUneCommandeEstExecutee!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure ResetglobaljobsQuandUneCommandeEstExecutee!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// This clears the shared world value, not just this entity's data, so running the command
		// for one player changes what every later reader of GLOBAL_RANKS sees.
		FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS = 0;
		FentetoVModVariables.WorldVariables.get(world).syncData(world);
		{
			// GLOBAL_RANKS is read again here instead of a literal 0. The lvl and xp fields
			// therefore end up 0 only as long as WorldVariables.get returns the object written
			// above.
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_mineur_lvl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_mineur_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The xpmax ceiling is a fixed 400 for all three jobs rather than a value taken from
			// GLOBAL_RANKS. When the reads above yield 0, a reset job starts at xp 0 against a cap
			// of 400.
			double _setval = 400;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_mineur_xpmax = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_farmeur_lvl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_farmeur_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 400;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_farmeur_xpmax = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_maj_lvl = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = FentetoVModVariables.WorldVariables.get(world).GLOBAL_RANKS;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_maj_xp = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 400;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.metier_maj_xpmax = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
