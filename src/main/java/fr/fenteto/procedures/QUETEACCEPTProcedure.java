/*
 * Sets up a quest treasure for an entity. It checks the dependency map, draws random coordinates
 * (X and Z with bounds 1000 and 10000, Y with bounds 20 and 35) and stores each one in the
 * entity's player-variables capability. It then reads them back to pass CFDFBlock's
 * func_176223_P() state to the world at that spot and to build a chat message. Next it plays
 * fenteto_v:accept_fdf at the caller's x, y, z, rewrites four cells along X beside the treasure,
 * calls func_71053_j on a player and sets GUILDE_QUEST. Every later read goes through the
 * capability, so the stores must come first.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.CFDFBlock;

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

public class QUETEACCEPTProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {

		// Each of the five checks returns early on a null value, but the warning is logged only
		// when the key is absent. A key that is present with a null value therefore stops the
		// procedure silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure QUETEACCEPT!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure QUETEACCEPT!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure QUETEACCEPT!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure QUETEACCEPT!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure QUETEACCEPT!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double, and anything else is cast to Double. Another numeric
		// type, such as a Float, throws ClassCastException here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		double X = 0;
		// A fresh Random is made for each draw. The results are integer-valued doubles, for
		// example X = 4521.
		X = MathHelper.func_76136_a(new Random(), 1000, 10000);
		{
			double _setval = X;
			// The value is stored and synced only if the capability is present. Without it,
			// ifPresent skips the write, and every later orElse read comes from a new
			// PlayerVariables instead of the drawn values.
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_X = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double Y = 0;
		Y = MathHelper.func_76136_a(new Random(), 20, 35);
		{
			double _setval = Y;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_Y = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		double Z = 0;
		Z = MathHelper.func_76136_a(new Random(), 1000, 10000);
		{
			double _setval = Z;
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_Z = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The position is read back from the capability rather than from the locals X, Y and Z.
		// BlockPos floors the doubles, which changes nothing for these integer values, and flag 3
		// is passed along.
		world.func_180501_a(new BlockPos(
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X,
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
				(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z),
				CFDFBlock.block.func_176223_P(), 3);
		// The message goes only to a PlayerEntity whose field_70170_p reports false from
		// func_201670_d(). The pattern ##.## prints integer-valued doubles without decimals, so
		// 4521.0 shows as 4521 and 27.0 as 27.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(
							new StringTextComponent(
									("\u00A77| \u00A74La Flamme du Ph\u00E9nix\u00A7r\u00A77 | Le coffre de v\u00F4tre qu\u00EAte a \u00E9t\u00E9 trouver avec les cartes des archives de v\u00F4tre guildes, voici les cordon\u00E9es que le libraire a trouver :\u00A77 X :"
											+ new DecimalFormat("##.##").format(
													(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)
											+ "\u00A77 Y :" + new DecimalFormat("##.##").format(
													(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y)
											+ "\u00A77 Z :"
											+ new DecimalFormat("##.##").format(
													(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))),
							(false));
		}
		// The sound uses the procedure's own x, y, z, not the treasure position. The first branch
		// passes a null player to func_184133_a, and the other calls func_184134_a with the same
		// event, NEUTRAL category, volume 1, pitch 1 and false.
		if (world instanceof World && !((World) world).func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z),
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v:accept_fdf")),
					SoundCategory.NEUTRAL, 1, 1);
		} else {
			((World) world).func_184134_a(x, y, z,
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v:accept_fdf")),
					SoundCategory.NEUTRAL, 1, 1, false);
		}
		// Replace the blocks beside the treasure X coordinate with air, keeping any matching state properties
		{
			// The cells follow the treasure's X, Y and Z. This block and the next three clear X+1,
			// X+2, X-1 and X-2.
			BlockPos _bp = new BlockPos((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X + 1,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// This starts from the replacement block's state and then copies in values from the
			// block currently at _bp.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				// Each old property is matched by its func_177701_a key in the replacement block's
				// container. A key the replacement block lacks gives null and is skipped.
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && _bs.func_177229_b(property) != null)
					try {
						// A value the property rejects throws, and the exception is swallowed.
						// That property keeps the value it already had in _bs, and the loop moves
						// on.
						_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// The write uses flag 3 whether or not any property was copied. An old block with no
			// properties simply leaves the starting state.
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// These are the same steps at X+2, with the position again recomputed from the
			// capability rather than reused from the previous block.
			BlockPos _bp = new BlockPos((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X + 2,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && _bs.func_177229_b(property) != null)
					try {
						_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// This is the same at X-1. The treasure cell itself, at X, is left out of the four
			// rewrites.
			BlockPos _bp = new BlockPos((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X - 1,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && _bs.func_177229_b(property) != null)
					try {
						_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// This is the same at X-2, completing the row of four cells around the treasure.
			BlockPos _bp = new BlockPos((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X - 2,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
				if (property != null && _bs.func_177229_b(property) != null)
					try {
						_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		// This is called only for a PlayerEntity; other entities skip it and still get the flag
		// below.
		if (entity instanceof PlayerEntity) {
			((PlayerEntity) entity).func_71053_j();
		}
		{
			// GUILDE_QUEST is set last, after the treasure block and the rewritten cells, and
			// synced the same way as the coordinates. It is likewise skipped when the capability
			// is absent.
			boolean _setval = (true);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.GUILDE_QUEST = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
