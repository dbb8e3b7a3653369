/*
 * Runs at the end of each player tick and finishes quest step Q1_S3 when the VAR_Q1_S3 counter
 * equals 64. It then clears quest_running and take_Q1_S3, shows a message, adds 2000 to REPUTATION
 * and sets the counter back to 0. GlobalTrigger is registered with the Forge event bus, wraps the
 * player in a dependency map and calls executeProcedure. Shared state lives in the
 * player-variables capability, and each write is followed by a sync.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class PCDCMQ1S3Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Handling only the END phase means the procedure runs once per tick for each player.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double i = entity.func_226277_ct_();
				double j = entity.func_226278_cu_();
				double k = entity.func_226281_cx_();
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", world);
				$_dependencies.put("entity", entity);
				$_dependencies.put("event", event);
				executeProcedure($_dependencies);
			}
		}
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDCMQ1S3!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Equality with 64 is required; a counter of 65 or higher does not complete this step.
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).VAR_Q1_S3 == 64)) {
			{
				boolean _setval = (false);
				// Each assignment is followed by its own syncPlayerVariables call on the same
				// entity.
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_running = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.take_Q1_S3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent only when the entity is a PlayerEntity and its world's
			// func_201670_d returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quête complété : +2000xp"), (true));
			}
			{
				// The sum is taken before writing, so a REPUTATION of 1000 becomes 3000. Without
				// the capability, the default object is read but nothing is stored.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).REPUTATION + 2000);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.REPUTATION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Setting the counter back to 0 ends the match, so later ticks do not grant the
				// reward again.
				double _setval = 0;
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VAR_Q1_S3 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
