/*
 * Plays a note-block chime at the given position and then gives the player one reward chosen by
 * the BOXVALUE_E field of their player variables. The five dependencies world, x, y, z and entity
 * are checked first, and any missing one ends the call before anything happens. Values 1 through 8
 * each map to a fixed stack, and any other value gives nothing. The field is only read here, never
 * changed.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.item.EXILLIUMIArmorItem;
import fr.fenteto.item.Fenteto_packHoeItem;
import fr.fenteto.item.Fenteto_packShovelItem;
import fr.fenteto.item.TitaneArmorItem;
import fr.fenteto.item.TitanePickaxeItem;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BOXSUITEMERPCDProcedure {

	/**
	 * The entity-specific call and the sound both run before the reward lookup, so the sound plays
	 * even for a non-player entity that then receives nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null aborts silently; the warning is logged only when the key is absent
		// from the map.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure BOXSUITEMERPCD!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure BOXSUITEMERPCD!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure BOXSUITEMERPCD!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure BOXSUITEMERPCD!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure BOXSUITEMERPCD!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are unboxed and widened to double; anything else is cast to Double, so a
		// Long or Float here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof PlayerEntity)
			((PlayerEntity) entity).func_71053_j();
		// The branch is picked by func_201670_d. When it is false on a World, the call taking a
		// null player and a BlockPos is used; otherwise the call taking raw coordinates and a
		// trailing false is used. Both play the chime in the NEUTRAL category at volume 1 and
		// pitch 1.
		if (world instanceof World && !world.func_201670_d())
			((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")),
					SoundCategory.NEUTRAL, 1, 1);
		else
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")),
					SoundCategory.NEUTRAL, 1, 1, false);
		// The capability falls back to a fresh default PlayerVariables when absent and is fetched
		// again for each comparison. The first equal value wins, so a value such as 0 or 9 matches
		// no branch and gives nothing.
		if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 1) {
			if (entity instanceof PlayerEntity) {
				// Values 1 and 2 give stacks of 30 and 10 of vanilla entries; values 3 to 8 each
				// give a single mod tool or armour piece.
				ItemStack _setstack = new ItemStack(Items.field_151166_bC);
				_setstack.func_190920_e(30);
				// Forge's giveItemToPlayer inserts into the player's inventory and drops whatever
				// does not fit at the player, so a full inventory does not lose the reward.
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 2) {
			if (entity instanceof PlayerEntity) {
				// The ItemStack constructor turns the block into its item form, so this reward is
				// 10 placeable blocks.
				ItemStack _setstack = new ItemStack(Blocks.field_150475_bE);
				_setstack.func_190920_e(10);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 3) {
			if (entity instanceof PlayerEntity) {
				// The mod item classes expose the item through a static field (block, legs, helmet
				// or body) that is read only when this branch runs.
				ItemStack _setstack = new ItemStack(Fenteto_packHoeItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 4) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(Fenteto_packShovelItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 5) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EXILLIUMIArmorItem.legs);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 6) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(EXILLIUMIArmorItem.helmet);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 7) {
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(TitanePickaxeItem.block);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		} else if ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new FentetoVModVariables.PlayerVariables())).BOXVALUE_E == 8) {
			// Each branch repeats the player check, so a non-player entity with a matching value
			// still gets nothing.
			if (entity instanceof PlayerEntity) {
				ItemStack _setstack = new ItemStack(TitaneArmorItem.body);
				_setstack.func_190920_e(1);
				ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
			}
		}
	}

}
