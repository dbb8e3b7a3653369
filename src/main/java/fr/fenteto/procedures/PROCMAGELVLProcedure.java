/*
 * Runs a twenty-level progression for the metier_maj counters kept in each player's
 * FentetoVModVariables capability, checked on every player tick. GlobalTrigger catches the end
 * phase of each player tick and packs the player's world, coordinates, entity and event into a
 * map. It hands that map to executeProcedure, which validates it and then walks a chain of
 * separate if blocks, one for each current level from 0 to 19. A block fires when metier_maj_xp
 * has reached metier_maj_xpmax at its level: it sets the next threshold, zeroes xp, messages the
 * player, pays a reward and adds one to metier_maj_lvl. The level-19 block also sets
 * metier_maj_fini, and once that flag is true the whole chain is skipped.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.RUBIBLOCKBlock;
import fr.fenteto.item.Fenteto_packSwordItem;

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
 * Holds no state of its own: all progress lives in the player's capability, and every check
 * re-reads it. The procedure can therefore be called from the tick handler or from any caller that
 * builds the same dependency map, and it sees the same data either way.
 */
public class PROCMAGELVLProcedure {
	/**
	 * The annotation lets Forge register GlobalTrigger's static handler on its event bus, so
	 * nothing in this class calls onPlayerTick directly.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		/**
		 * PlayerTickEvent is posted twice per tick for each player, once with phase START and once
		 * with phase END, and it can be posted on both the client and the server. Only END passes
		 * the test below, so the procedure runs once per tick per player on each side. The side
		 * guards further down limit chat, items and commands to the server side.
		 */
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				// The player is stored as a plain Entity because executeProcedure casts the
				// "entity" value back to Entity. The three coordinates are autoboxed to Double
				// when they are put into the map, which is one of the two types executeProcedure
				// accepts.
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// These key strings must match the lookups in executeProcedure exactly. If a key
				// here is renamed without the same change there, the procedure logs a "Failed to
				// load dependency" warning and returns on every tick for every player.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				// Called synchronously on the thread that posts the event. The map is built fresh
				// on each tick and is not kept after the call.
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Reads its inputs from the map by key instead of taking typed parameters. An absent key logs
	 * a warning and stops the call. A key that is present but maps to null stops the call without
	 * any log line. world, x, y, z and entity are all required: the world and coordinates feed the
	 * reward commands, and the entity carries the capability.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The checks run in the order world, x, y, z, entity, and each failure returns at once. So
		// if both y and entity are missing, only the y warning is logged on that call.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure PROCMAGELVL!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure PROCMAGELVL!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure PROCMAGELVL!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure PROCMAGELVL!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PROCMAGELVL!");
			return;
		}
		// The world is cast to IWorld, so any IWorld passes this point. The reward commands below
		// only run when it is also a ServerWorld.
		IWorld world = (IWorld) dependencies.get("world");
		// Each coordinate may arrive as Integer or Double. An Integer is widened, so Integer 5
		// becomes 5.0. Anything else is cast to Double, so a Float or Long value would throw
		// ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		// Every read below calls getCapability(...).orElse(new PlayerVariables()). When the
		// capability is present, reads and ifPresent writes hit the same object. When it is
		// absent, each read sees a fresh default object and every write is skipped, so no progress
		// is stored.
		Entity entity = (Entity) dependencies.get("entity");
		// Each block promotes one level once xp reaches xpmax: new threshold, xp reset, reward, level + 1
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_fini == false) {
			// Level 0 to 1. The blocks are plain ifs, not else-ifs, and each re-reads the
			// capability, so every block sees the writes of the block before it. A promotion sets
			// xp to 0 and, up to level 19, sets a positive xpmax, so the next block's xp >= xpmax
			// test fails and at most one level is gained per call. The level-0 threshold is
			// whatever xpmax already holds; nothing here sets it before the first promotion.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 0)) {
				{
					// 900 becomes the xp needed at level 1. The threshold and xp are both written
					// before lvl changes, but the block's condition was already evaluated, so
					// within this block the order of the three writes has no effect. What matters
					// is the state they leave for the blocks below.
					double _setval = 900;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// xp is set to 0 rather than reduced by xpmax, so any surplus is dropped. For
					// example, reaching 1000 against a threshold of 900 leaves 0, not 100. Without
					// this reset, the lvl == 1 block below would also fire in this same call
					// whenever xp already exceeded 900.
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The chat lines and item rewards need two things: an entity that is a
				// PlayerEntity, and an entity whose own world returns false from func_201670_d.
				// That is the same guard the item comment further down describes as server side.
				// Each message passes false as its second argument.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 1 !!"), (false));
				// The "2.5K" in the text and the 2500 in the command below are separate literals.
				// Changing the payout means editing both. The message is sent before the command
				// runs and does not depend on the command's result.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 2.5K $ !"), (false));
				// Runs the command at permission level 4, with a CommandSource placed at x, y, z
				// that has an empty name and empty display text. The source is passed through
				// func_197031_a before use. The text is built from the entity's name string, so a
				// player named NAME at level 0 yields "eco give NAME 2500". The return value is
				// ignored. This step checks only the map's world and not the PlayerEntity guard,
				// so for a non-player entity on a ServerWorld the command still runs with that
				// entity's name.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 2500"));
				}
				{
					// The new level is a fresh read plus 1. Because lvl is a double, later blocks
					// compare it with == against whole numbers. A level that is not a whole
					// number, or one above 19, matches no block, and nothing happens for it.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					// Each of the three writes calls syncPlayerVariables on its own, so one
					// promotion syncs the capability three times: after the threshold, after xp
					// and after the level.
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 1 to 2: fires once xp reaches the 900 set by the level-0 block. It raises the
			// threshold to 1500 and pays 4000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 1)) {
				{
					// 1500 is the xp needed at level 2. For example, a player who has just reached
					// level 2 starts at xp 0 and must gain 1500 before the lvl == 2 block fires.
					double _setval = 1500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 2 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4K $ !"), (false));
				// The amount in this command, 4000, matches the "4K" chat line above. As at every
				// level, the two values are separate literals.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 4000"));
				}
				{
					// After this write lvl is 2, so the lvl == 2 block right below is reached in
					// this same call. It stops on the test 0 >= 1500, which keeps the climb to one
					// level per call.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 2 to 3: needs xp of at least 1500, sets the next threshold to 3000 and pays
			// 5000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 2)) {
				{
					// Threshold for level 3. It doubles the previous 1500, the largest single jump
					// in the chain.
					double _setval = 3000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 3 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 5000"));
				}
				{
					// lvl goes from 2 to 3. The capability is read again here instead of writing a
					// literal 3, so the value depends on lvl still being 2 at this point.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 3 to 4: needs 3000, sets the threshold to 5000 and pays 6000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 3)) {
				{
					double _setval = 5000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 4 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 6K $ !"), (false));
				// Same command form as every paying level; only the final amount differs.
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 6000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 4 to 5: needs 5000, sets the threshold to 6000 and pays 6500.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 4)) {
				{
					double _setval = 6000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 5 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 6.5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 6500"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 5 to 6: needs 6000, sets the threshold to 7500 and pays 7500.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 5)) {
				{
					double _setval = 7500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 6 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 7.5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 7500"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 6 to 7: needs 7500, sets the threshold to 8500 and pays 8000, the highest
			// payout until level 20.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 6)) {
				{
					double _setval = 8500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 7 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 8K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 8000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 7 to 8: needs 8500, sets the threshold to 9000 and pays 4500. From here the
			// payouts fall while the thresholds keep rising, so the two numbers do not follow a
			// shared formula.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 7)) {
				{
					double _setval = 9000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 8 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4.5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 4500"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 8 to 9: needs 9000, sets the threshold to 9500 and pays 3500, the smallest
			// money reward in the chain.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 8)) {
				{
					double _setval = 9500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 9 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 3.5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 3500"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 9 to 10: needs 9500, sets the threshold to 10000 and pays 3750.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 9)) {
				{
					double _setval = 10000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 10 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 3.75K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 3750"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 10 to 11: needs 10000, sets the threshold to 10500 and pays 4250.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 10)) {
				{
					double _setval = 10500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 11 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4.25K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 4250"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 11 to 12: needs 10500, sets the threshold to 11000 and pays 5000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 11)) {
				{
					double _setval = 11000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 12 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 5000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 12 to 13: needs 11000, sets the threshold to 11500 and pays 4000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 12)) {
				{
					double _setval = 11500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 13 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 4K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 4000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 13 to 14: needs 11500 and sets the threshold to 13000. This level has no
			// command and no item; only the counters and two chat lines change.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 13)) {
				{
					double _setval = 13000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 14 !!"), (false));
				// The second chat line tells the player there is no reward. No ServerWorld step
				// follows, so nothing depends on the world type at this level.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 14 to 15: needs 13000, sets the threshold to 14000 and pays 5000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 14)) {
				{
					double _setval = 14000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 15 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 5K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 5000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 15 to 16: needs 14000 and sets the threshold to 15000. The reward is an item
			// instead of money.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 15)) {
				{
					double _setval = 15000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 16 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné une épée en fenteto !"), (false));
				// Like the chat lines, the item is given on the server side only.
				// Forge's giveItemToPlayer drops whatever does not fit in the inventory at the
				// player.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					// The stack is built from the block field of Fenteto_packSwordItem. This is
					// the only level that hands over an item without also running a money command.
					ItemStack _setstack = new ItemStack(Fenteto_packSwordItem.block);
					// A stack of exactly one Fenteto_packSwordItem.block.
					_setstack.func_190920_e(1);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 16 to 17: needs 15000, sets the threshold to 16500 and gives no reward.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 16)) {
				{
					double _setval = 16500;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 17 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 17 to 18: needs 16500, sets the threshold to 17750 and gives no reward.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 17)) {
				{
					double _setval = 17750;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 18 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Pour ce niveau, tu n'as rien gagner !"), (false));
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 18 to 19: needs 17750, sets the threshold to 20000 and pays 7000.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 18)) {
				{
					double _setval = 20000;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xpmax = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Bravo !! Tu es passé au niveau 19 !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 7K $ !"), (false));
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 7000"));
				}
				{
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Level 19 to 20, the last block. It leaves xpmax at 20000 and only resets xp.
			// Counting from level 1, the thresholds add up to 190150 xp to reach level 20, on top
			// of whatever the level-0 threshold was. The money rewards add up to 86500 over the
			// whole run.
			if (((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xp >= (entity
							.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_xpmax)
					&& ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl == 19)) {
				{
					double _setval = 0;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// This block sends three chat lines in all: the completion message, the reward
				// message and no others. Both use the same side guard as every other level.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("Bravo !! Tu es passé au niveau 20, tu as terminé le métier d'ingénieur !!"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Tu as gagné 10K$ et un bloc de ruby !"), (false));
				// The item is given before the money command. Because the command checks only the
				// map's world, it still runs when this guard fails.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					ItemStack _setstack = new ItemStack(RUBIBLOCKBlock.block);
					// The stack holds 20 RUBIBLOCKBlock.block items, set before the stack is
					// handed to giveItemToPlayer.
					_setstack.func_190920_e(20);
					ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
				}
				if (world instanceof ServerWorld) {
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "", new StringTextComponent(""), ((World) world).func_73046_m(), null)
									.func_197031_a(),
							("eco give " + (entity.func_200200_C_().getString()) + " 10000"));
				}
				{
					// lvl becomes 20. No block tests lvl == 20, so even if fini were cleared
					// later, the chain would do nothing at this level.
					double _setval = (entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).metier_maj_lvl + 1;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_lvl = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Setting metier_maj_fini makes the outer test fail from the next call on, so
					// the whole chain is skipped. It is written last, after the level, and each
					// write syncs separately, so the flag only reaches the synced state after lvl
					// 20 has been sent.
					boolean _setval = true;
					entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.metier_maj_fini = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
