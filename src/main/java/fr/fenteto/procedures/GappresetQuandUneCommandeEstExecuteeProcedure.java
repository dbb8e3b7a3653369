/*
 * Resets a player's guild state when run from a command. It clears VAR_GUILD_APP, zeroes the
 * world-level RESET_GUILDE and map-level RESET_PERSI_STATUE stores, then copies each store's value
 * into the player's VAR_GUILDE and STATU_GUILDE_PERSO. Every write is followed by its matching
 * sync call.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.world.IWorld;

public class GappresetQuandUneCommandeEstExecuteeProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The world is checked before the entity, so a missing world returns before the entity is
		// ever looked at.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure GappresetQuandUneCommandeEstExecutee!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure GappresetQuandUneCommandeEstExecutee!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// This is skipped silently when the entity has no player-variables capability, and the
		// later copies to the player are skipped the same way.
		entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.VAR_GUILD_APP = false;
			capability.syncPlayerVariables(entity);
		});
		{
			double _setval = 0;
			FentetoVModVariables.WorldVariables.get(world).RESET_GUILDE = _setval;
			FentetoVModVariables.WorldVariables.get(world).syncData(world);
		}
		{
			// RESET_GUILDE is read back after the write above, so these two blocks must stay in
			// this order for VAR_GUILDE to receive the value just stored.
			double _setval = (FentetoVModVariables.WorldVariables.get(world).RESET_GUILDE);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VAR_GUILDE = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 0;
			FentetoVModVariables.MapVariables.get(world).RESET_PERSI_STATUE = _setval;
			FentetoVModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The same write-then-read order applies here, with the map-level store feeding
			// STATU_GUILDE_PERSO.
			double _setval = (FentetoVModVariables.MapVariables.get(world).RESET_PERSI_STATUE);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.STATU_GUILDE_PERSO = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
