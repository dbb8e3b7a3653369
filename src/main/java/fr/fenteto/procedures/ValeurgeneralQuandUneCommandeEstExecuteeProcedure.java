/*
 * Computes a general score for the entity and stores it in the VAR_GENER capability field. The
 * score is a quarter each of guild status, reputation and ranks, plus a quarter of the three job
 * xp values added together. After the store the entity is synced. A PlayerEntity is then sent the
 * stored value as a chat message.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class ValeurgeneralQuandUneCommandeEstExecuteeProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure ValeurgeneralQuandUneCommandeEstExecutee!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each read falls back to a new default PlayerVariables when the capability is absent.
			// Example: status 4, reputation 8, ranks 2 and xp 100+50+50 give 1+2+0.5+50 = 53.5.
			double _setval = (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).STATU_GUILDE_PERSO) * 0.25)
					+ (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).REPUTATION)
							* 0.25)
					+ (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).ranks)
							* 0.25)
					+ (((((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_mineur_xp)
							+ ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp)
							+ ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp)) * 0.25));
			// Without the capability this write is skipped, so the computed value is dropped.
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.VAR_GENER = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The message reads VAR_GENER back from the capability rather than using _setval. It is
		// sent only when func_201670_d on field_70170_p returns false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent("§7|§1 Fenteto§r§7 | Voici vôtre Valeur de Réputation Générale : " + ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).VAR_GENER)), (false));
		}
	}
}
