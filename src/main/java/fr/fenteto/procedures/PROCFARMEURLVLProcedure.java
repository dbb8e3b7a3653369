/*
 * Runs a twenty-step level track kept in per-player capability fields. At the end of each player
 * tick, it checks whether metier_farmeur_xp has reached metier_farmeur_xpmax and, if so, raises
 * metier_farmeur_lvl by one. The nested GlobalTrigger handler packs the player, its world and its
 * position into a string-keyed map and passes it to executeProcedure. That method checks and
 * unpacks the map, then runs one if-block for each level from 0 to 19. A matched block raises the
 * threshold, zeroes xp, sends chat lines, and pays through an "eco give" server command or hands
 * over an item; it writes the new level last. Once the level-19 block sets metier_farmeur_fini,
 * later calls change nothing.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.RUBIBLOCKBlock;
import fr.fenteto.item.Fenteto_packHoeItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Holds no state of its own. All progress is read from and written to the FentetoVModVariables
 * player capability of the entity passed in, so one copy of this code serves every player.
 */
public class PROCFARMEURLVLProcedure {
	// Runs the level check at the end of every player tick.
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * Forge calls this for each player tick event. The coordinates are taken at that moment,
		 * so any command built later from x, y and z is placed where the player stands at the end
		 * of that tick.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// A player tick event is posted once for the START phase and once for the END phase.
			// Filtering on END makes the level check run once per tick instead of twice.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// A fresh map is built on every tick. Its keys must match the exact strings
				// executeProcedure looks up. A renamed key would make that method log a warning
				// and return before any level is checked.
				HashMap<String, Object> dependencies = new HashMap<>();
				// The coordinates are autoboxed to Double, so executeProcedure takes the Double
				// branch of its Integer-or-Double conversion for all three.
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Accepts any map that holds world, x, y, z and entity. The five guards below run in that
	 * order and stop at the first failure, so at most one warning is logged per call. Nothing from
	 * the map is cast until all five guards have passed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call, but only a missing key is
		// logged. A caller that stores an explicit null for world returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure PROCFARMEURLVL!");
			return;
		}
		// Same rule for x: an absent key logs, a null value returns quietly. Because world is
		// checked first, a map lacking both keys reports only world.
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure PROCFARMEURLVL!");
			return;
		}
		// y follows the same absent-versus-null rule. It is reached only when world and x are both
		// present and non-null.
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure PROCFARMEURLVL!");
			return;
		}
		// z is the last coordinate guard. All three coordinates must be present even though they
		// feed only the command source position, not the level logic.
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure PROCFARMEURLVL!");
			return;
		}
		// entity is checked last. Without it no capability can be read, so the whole level track
		// is skipped for that call.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PROCFARMEURLVL!");
			return;
		}
		// The cast to IWorld holds for the World the tick handler supplies. The ServerWorld tests
		// further down decide whether a payment command can run at all.
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts a boxed Integer or Double. An Integer is unboxed and widened, and anything else
		// is cast to Double, so a Float or Long value would throw ClassCastException. For example,
		// Integer 12 becomes 12.0 and Double 12.5 stays 12.5.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Serves every capability read and write, and, when it is a PlayerEntity, the chat lines
		// and item rewards.
		Entity entity = (Entity) dependencies.get("entity");
		// Every read in this method uses orElse with a new PlayerVariables. An entity without the
		// capability is therefore tested against a default object, while the ifPresent writes do
		// nothing for it. Once metier_farmeur_fini is true, this guard skips all twenty level
		// blocks on every later call.
		if ((!(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_fini)))) {
			// Level 0 to 1. The threshold compared here is whatever xpmax already holds, because
			// no block sets the level-0 value. The blocks are plain ifs, not else-ifs, so each
			// later block re-reads the fields. A matched block leaves xp at 0 under a positive new
			// threshold, which makes the next block's xp test fail and limits the track to one
			// level per call.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 0) {
				{
					// The value written is the threshold for the next step, 1 to 2. It goes in
					// before xp is zeroed and before the level is raised, and every write calls
					// syncPlayerVariables right away.
					double _setval = 900;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp is zeroed rather than reduced by the threshold, so points above the
					// threshold do not carry into the new level.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Chat lines go out only when the entity is a PlayerEntity and its world is on the
				// server side. The capability writes around them are not gated this way.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 1 !!"), (false));
				}
				// The amount named in this line is text only. The amount actually paid is the
				// number at the end of the command string below, so the two must be kept in step
				// by hand.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 2.5K $ !"), (false));
				}
				// Runs only for a ServerWorld. The command source sits at the player's position
				// with permission level 4 and no entity. The amount at the end of the command text
				// matches the chat line above, here 2500 for "2.5K". The func_200200_C_ text is
				// spliced in between "eco give " and the amount, separated by spaces.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 2500"));
				}
				{
					// Written last. The current level is read back and incremented, so lvl goes
					// from 0 to 1 here. The next block's lvl == 1 test now holds, but its xp test
					// fails because xp was just zeroed.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 1 to 2, against the 900 threshold set by the block above. Example: with xp
			// 1000, lvl 1 and xpmax 900 the test passes; xpmax becomes 1500, xp becomes 0 so the
			// surplus 100 is lost, 4000 is paid and lvl becomes 2.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 1) {
				{
					// Threshold the player must reach to go from level 2 to level 3.
					double _setval = 1500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Zeroed after the threshold write, so that by the time the level-2 block runs
					// in this same call, xp 0 is below 1500.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Both messages in each block use the same PlayerEntity and server-side test, so
				// on the client neither is sent.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 2 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4K $ !"), (false));
				}
				// Pays 4000 with the same command form as the level-1 block. When the world is not
				// a ServerWorld, nothing is paid, yet the level still advances below.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 4000"));
				}
				{
					// lvl goes from 1 to 2. Raising it after the xp reset keeps the next block's
					// test false within this call.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 2 to 3, against the 1500 threshold. On a match, the next threshold becomes
			// 3000 and 5000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 2) {
				{
					// From here the thresholds keep rising; each one is the target for the step
					// after the level being granted.
					double _setval = 3000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// With xp 1600 at this point, the 100 above 1500 is dropped by this reset.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Sends the level number as fixed text, so it has to match the lvl value written
				// at the end of the block.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 3 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				}
				// The command is built by plain string concatenation. A func_200200_C_ text of abc
				// gives "eco give abc 5000".
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 5000"));
				}
				{
					// lvl goes from 2 to 3.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 3 to 4, against 3000. The next threshold becomes 5000 and 6000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 3) {
				{
					// Threshold for the 4 to 5 step.
					double _setval = 5000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 4.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 4 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 6K $ !"), (false));
				}
				// Pays 6000, the amount in the chat line just above.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 6000"));
				}
				{
					// lvl goes from 3 to 4.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 4 to 5, against 5000. The next threshold becomes 6000 and 6500 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 4) {
				{
					// Threshold for the 5 to 6 step.
					double _setval = 6000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 5.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 5 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 6.5K $ !"), (false));
				}
				// Pays 6500. The amount is part of the command text, so it has to be a whole
				// number the command accepts.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 6500"));
				}
				{
					// lvl goes from 4 to 5.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 5 to 6, against 6000. The next threshold becomes 7500 and 7500 is paid, so
			// here threshold and payment happen to share a value.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 5) {
				{
					// Threshold for the 6 to 7 step.
					double _setval = 7500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 6.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 6 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 7.5K $ !"), (false));
				}
				// Pays 7500.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 7500"));
				}
				{
					// lvl goes from 5 to 6.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 6 to 7, against 7500. The next threshold becomes 8500 and 8000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 6) {
				{
					// Threshold for the 7 to 8 step.
					double _setval = 8500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 7.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 7 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 8K $ !"), (false));
				}
				// Pays 8000.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 8000"));
				}
				{
					// lvl goes from 6 to 7.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 7 to 8, against 8500. The next threshold becomes 9000, and the payment drops
			// to 4500.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 7) {
				{
					// Threshold for the 8 to 9 step.
					double _setval = 9000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 8.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 8 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4.5K $ !"), (false));
				}
				// Pays 4500.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 4500"));
				}
				{
					// lvl goes from 7 to 8.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 8 to 9, against 9000. The next threshold becomes 9500 and 3500 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 8) {
				{
					// Threshold for the 9 to 10 step.
					double _setval = 9500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 9.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 9 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 3.5K $ !"), (false));
				}
				// Pays 3500.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 3500"));
				}
				{
					// lvl goes from 8 to 9.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 9 to 10, against 9500. The next threshold becomes 10000 and 3750 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 9) {
				{
					// Threshold for the 10 to 11 step.
					double _setval = 10000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 10.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 10 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 3.75K $ !"), (false));
				}
				// Pays 3750, the only amount in the track that is not a multiple of 500 besides
				// 4250.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 3750"));
				}
				{
					// lvl goes from 9 to 10. Comparisons use == on a double, which holds because
					// every value written is a whole number reached by adding 1.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 10 to 11, against 10000. The next threshold becomes 10500 and 4250 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 10) {
				{
					// Threshold for the 11 to 12 step.
					double _setval = 10500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 11.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 11 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4.25K $ !"), (false));
				}
				// Pays 4250.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 4250"));
				}
				{
					// lvl goes from 10 to 11.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 11 to 12, against 10500. The next threshold becomes 11000 and 5000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 11) {
				{
					// Threshold for the 12 to 13 step.
					double _setval = 11000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 12.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 12 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				}
				// Pays 5000.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 5000"));
				}
				{
					// lvl goes from 11 to 12.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 12 to 13, against 11000. The next threshold becomes 11500 and 4000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 12) {
				{
					// Threshold for the 13 to 14 step.
					double _setval = 11500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 13.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 13 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4K $ !"), (false));
				}
				// Pays 4000.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 4000"));
				}
				{
					// lvl goes from 12 to 13.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 13 to 14, against 11500. The next threshold jumps to 13000. This block has no
			// payment command, so it runs the same way whether or not the world is a ServerWorld.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 13) {
				{
					// Threshold for the 14 to 15 step.
					double _setval = 13000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 14.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 14 !!"), (false));
				}
				// Only a message is sent for this step; there is no item and no command.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				}
				{
					// lvl goes from 13 to 14.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 14 to 15, against 13000. The next threshold becomes 14000 and 5000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 14) {
				{
					// Threshold for the 15 to 16 step, tested by the hoe block that follows.
					double _setval = 14000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 15.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 15 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				}
				// Pays 5000.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 5000"));
				}
				{
					// lvl goes from 14 to 15.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 15 to 16: threshold becomes 15000. The reward is an Fenteto_packHoeItem stack
			// instead of a command.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 15) {
				{
					// The test above this block compares xp with the 14000 written by the level-14
					// block.
					double _setval = 15000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 16.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The item reward and both chat lines share one gate, so on the client none of
				// them happens, while the level writes below still run.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 16 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné une houe en fenteto !"), (false));
				}
				// Like the chat lines, the item is given on the server side only.
				// ItemHandlerHelper.giveItemToPlayer inserts the stack into the player's inventory
				// and drops whatever does not fit at the player.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					// A new stack of Fenteto_packHoeItem.block is built for each award, so every
					// player who reaches this step gets a separate stack.
					ItemStack _setstack = new ItemStack(Fenteto_packHoeItem.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					// lvl goes from 15 to 16.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 16 to 17, against 15000. The next threshold becomes 16500, and only a message
			// is given.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 16) {
				{
					// Threshold for the 17 to 18 step.
					double _setval = 16500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 17.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 17 !!"), (false));
				}
				// Same no-reward message as at level 14, with no command after it.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				}
				{
					// lvl goes from 16 to 17.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 17 to 18, against 16500. The next threshold becomes 17750, and again only a
			// message is given.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 17) {
				{
					// Threshold for the 18 to 19 step.
					double _setval = 17750;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 18.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 18 !!"), (false));
				}
				// No command follows, so nothing is paid for this step.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				}
				{
					// lvl goes from 17 to 18.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 18 to 19: threshold becomes 20000 and 7000 is paid.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 18) {
				{
					// This block's own test compares xp with the 17750 written by the level-17
					// block.
					double _setval = 20000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp restarts at 0 for level 19.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 19 !!"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 7K $ !"), (false));
				}
				// Pays 7000, the largest single amount before the final step.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 7000"));
				}
				{
					// lvl goes from 18 to 19.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Final step, level 19 to 20, against the 20000 threshold. Rewards are an item and a
			// 10000 payment, and the block also sets metier_farmeur_fini.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xp) >= ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl) == 19) {
				{
					// This block writes no new threshold, so xpmax keeps 20000; only xp is zeroed.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The completion message is sent once, because fini set below stops every later
				// call.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 20, tu as terminé le métier d'ingénieur !!"), (false));
				}
				// Announces both rewards in one line, and the two steps below deliver them.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 10K$ et un bloc de ruby !"), (false));
				}
				// Like the hoe reward, this is given on the server side only.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					// RUBIBLOCKBlock.block goes into a one-item stack. This item comes before the
					// 10000 payment, and both come before the level and fini writes.
					ItemStack _setstack = new ItemStack(RUBIBLOCKBlock.block);
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				// Pays 10000. As in the other blocks, a non-ServerWorld skips the payment but not
				// the remaining writes.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("eco give " + entity.func_200200_C_().getString() + " 10000"));
				}
				{
					// lvl ends at 20. No block tests for 20, so no further level-up could match
					// even without the fini flag.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).metier_farmeur_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Set last. From the next call on, the outer guard skips all capability
					// comparisons, and the values stay at lvl 20, xp 0 and xpmax 20000.
					boolean _setval = true;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_farmeur_fini = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
