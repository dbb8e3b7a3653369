/*
 * At the end of every player's tick, checks whether the player's VAR_Q1_S1 counter has reached
 * exactly 64. If it has, the procedure clears quest_running and take_Q1_S1, shows a completion
 * message, adds 2000 to REPUTATION and resets the counter to 0. GlobalTrigger listens on the Forge
 * event bus and passes the player to executeProcedure in a dependency map. All state is kept in
 * the player-variables capability and synced after each write.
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

public class PCDCMQ1S1Procedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the check runs once per player tick instead of
			// once per phase.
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
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PCDCMQ1S1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only exactly 64 triggers completion; a counter of 63 or 65 leaves everything unchanged.
		if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).VAR_Q1_S1 == 64)) {
			{
				boolean _setval = (false);
				// Each field is written in its own ifPresent call with its own sync, so one
				// completion sends several syncs.
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_running = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.take_Q1_S1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message goes out only for a PlayerEntity, and only when func_201670_d on its
			// world returns false.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Quête complété : +2000xp"), (true));
			}
			{
				// The new value is computed before the write: a REPUTATION of 500 becomes 2500.
				// Without the capability, the read falls back to a default object and ifPresent
				// writes nothing.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).REPUTATION + 2000);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.REPUTATION = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Zeroing the counter is what stops this completion from firing again on the next
				// tick.
				double _setval = 0;
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VAR_Q1_S1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
