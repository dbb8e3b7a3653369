/*
 * On every player's tick end, completes quest step Q1_S2 once the VAR_Q1_S2 counter equals 64.
 * Completion sets quest_running and take_Q1_S2 to false, shows a message, raises REPUTATION by
 * 2000 and resets the counter. GlobalTrigger is subscribed to the Forge event bus and feeds
 * executeProcedure a map holding the player. Every change goes through the player-variables
 * capability, and the capability is synced after each field is set.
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

public class PCDCMQ1S2Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Filtering on END keeps the check to one run per player tick.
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
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDCMQ1S2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The match is exact, so a counter that skips past 64 never completes here.
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).VAR_Q1_S2 == 64)) {
			{
				boolean _setval = (false);
				// The same quest_running flag is also cleared by the Q1_S1 and Q1_S3 procedures.
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_running = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.take_Q1_S2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message is sent only to a PlayerEntity whose world returns false from
			// func_201670_d.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quête complété : +2000xp"), (true));
			}
			{
				// REPUTATION is read first and then written back with 2000 added, so 0 becomes
				// 2000. An entity without the capability gets no change because ifPresent skips
				// the write.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).REPUTATION + 2000);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.REPUTATION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Resetting VAR_Q1_S2 to 0 keeps the counter from matching 64 on later ticks, so
				// the reward is granted once per completion.
				double _setval = 0;
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VAR_Q1_S2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
