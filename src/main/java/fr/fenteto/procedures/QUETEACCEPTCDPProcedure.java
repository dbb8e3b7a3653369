/*
 * Starts a guild treasure quest for a player. It rolls random target coordinates into the
 * capability fields G_TR_X, G_TR_Y and G_TR_Z and sets the default state of CCDPBlock.block at
 * that cell. It then sends the player the coordinates, plays the quest-accepted sound at the given
 * x, y, z, and clears four cells along the X axis beside the block. Finally it calls func_71053_j
 * on the player and sets GUILDE_QUEST to true. Every later step reads the coordinates back from
 * the capability, so the three writes must come first.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.CCDPBlock;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.state.Property;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class QUETEACCEPTCDPProcedure {
	/**
	 * All five dependencies must be present and non-null, or the method returns before changing
	 * anything; a warning is logged only for an absent key.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure QUETEACCEPTCDP!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure QUETEACCEPTCDP!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure QUETEACCEPTCDP!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure QUETEACCEPTCDP!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure QUETEACCEPTCDP!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double; any other value is cast straight to double.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// X and Z are drawn independently from 1000 to 10000 and Y from 20 to 35, each with a
			// new Random. For example, a roll of X 4210, Y 27, Z 9033 puts the block at that cell.
			double _setval = MathHelper.func_76136_a(new Random(), 1000, 10000);
			// If the entity has no player-variables capability, nothing is stored, and all later
			// reads fall back to a fresh default PlayerVariables.
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_X = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_76136_a(new Random(), 20, 35);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_Y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = MathHelper.func_76136_a(new Random(), 1000, 10000);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_Z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The position is read back from the capability rather than from the local draws, so the
		// block lands where the message and the clearing steps point.
		world.func_180501_a(new BlockPos(
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X,
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z),
				CCDPBlock.block.func_176223_P(), 3);
		// Only player entities get the message, and only when func_201670_d on the entity's world
		// returns false. DecimalFormat "##.##" drops a zero fraction, so 4210.0 prints as 4210.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent("§7| §bLa Confrérie de Poseïde§r§7 | Le coffre de vôtre quête a été trouver avec les cartes des archives de vôtre guildes, voici les cordonées que le libraire a trouver :§7 X :"
									+ (new DecimalFormat("##.##").format((entity.getCapability(
											FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X))
									+ "§7 Y :" + (new DecimalFormat("##.##").format((entity.getCapability(
											FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y))
									+ "§7 Z :"
									+ (new DecimalFormat("##.##").format((entity.getCapability(
											FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))),
							(false));
		}
		// The sound plays at the dependency x, y, z, not at the target. When world is a World and
		// func_201670_d is false, the overload with a null player is used; otherwise the
		// position-based overload with a false last argument is used.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("fenteto_v:cdp_quest_accepted")), SoundCategory.NEUTRAL, 1, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("fenteto_v:cdp_quest_accepted")), SoundCategory.NEUTRAL, 1, 1, false);
		}
		{
			// The four cleared cells sit at the target X plus 1, plus 2, minus 1 and minus 2, at
			// the target Y and Z, next to the placed block.
			BlockPos _pos = new BlockPos(
					((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X) + 1,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// The replacement starts from the default state of Blocks.field_150350_a, and the loop
			// copies over each property of the old state at _pos whose name that block also
			// defines.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Properties are matched by name through the new block's state container; a name
				// it lacks yields null and is skipped.
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						// A value the matched property rejects throws, and the exception is
						// ignored, leaving _bs as it was.
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The write happens even when the old state had no properties, so the cell is replaced
			// whatever stood there.
			world.func_180501_a(_pos, _bs, 3);
		}
		{
			// Same property-copying replacement, at target X plus 2.
			BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)
					+ 2,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
		}
		{
			// Same replacement, at target X minus 1.
			BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)
					- 1,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
		}
		{
			// Same replacement, at target X minus 2. None of the four touches the target cell
			// itself, so the placed block stays.
			BlockPos _pos = new BlockPos(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)
					- 2,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_pos);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_pos, _bs, 3);
		}
		// Called for any player entity, without the func_201670_d check used for the message.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
		{
			// GUILDE_QUEST is set last, after the block, message, sound and clearing; with no
			// capability the flag is not stored.
			boolean _setval = (true);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GUILDE_QUEST = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
