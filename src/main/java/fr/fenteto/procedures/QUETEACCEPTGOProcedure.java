/*
 * Starts a quest for the given entity: it picks chest coordinates, stores them in the entity's
 * player-variables capability, places a CGOBlock there and tells the player where it is. Five
 * dependencies (world, x, y, z, entity) must be present and non-null, or the procedure returns
 * before any change. Every later step reads the coordinates back from the capability rather than
 * from locals, so the three stores must come first; if the entity has no such capability, the
 * reads fall back to a new PlayerVariables. It then plays a sound at x, y, z, replaces four blocks
 * beside the chest, calls func_71053_j on a player and sets GUILDE_QUEST to true.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.block.CGOBlock;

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

public class QUETEACCEPTGOProcedure {
	/**
	 * Expects world to be an IWorld, x, y and z to be an Integer or a Double, and entity to be an
	 * Entity; any other type fails at its cast.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning before returning, and the four checks below follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure QUETEACCEPTGO!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure QUETEACCEPTGO!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure QUETEACCEPTGO!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure QUETEACCEPTGO!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure QUETEACCEPTGO!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double, so 12 becomes 12.0; a Long or Float would throw
		// ClassCastException at the double cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x")
				: (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y")
				: (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z")
				: (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Each store runs only if the entity carries the capability and syncs on its own, so
			// one call makes three syncPlayerVariables calls for the coordinates plus one for
			// GUILDE_QUEST.
			double _setval = MathHelper.func_76136_a(new Random(), 1000, 10000);
			entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.G_TR_X = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// G_TR_Y gets the narrower bounds 20 and 35, while X and Z both get 1000 and 10000.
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
		// The position is read back from the capability, so an entity without it gets a position
		// built from a new PlayerVariables's fields, not from the values drawn above.
		world.func_180501_a(new BlockPos(
				(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)),
				(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y)),
				(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))),
				CGOBlock.block.func_176223_P(), 3);
		// Only a PlayerEntity gets the message, and only when func_201670_d on its field_70170_p
		// returns false. DecimalFormat "##.##" drops a zero fraction, so a stored 4521.0 is shown
		// as 4521, and any other fraction is cut to two places.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity)
					.func_146105_b(new StringTextComponent(("\u00A77| \u00A76Les Gardiens de l'Opulence\u00A7r\u00A77 | Le coffre de v\u00F4tre qu\u00EAte a \u00E9t\u00E9 trouver avec les cartes des archives de v\u00F4tre guildes, voici les cordon\u00E9es que le libraire a trouver :\u00A77 X :"
							+ new DecimalFormat("##.##").format(
									(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X)))
							+ "\u00A77 Y :"
							+ new DecimalFormat("##.##").format(
									(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y)))
							+ "\u00A77 Z :"
							+ new DecimalFormat("##.##").format(
									(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z))))),
							(false));
		}
		// The sound plays at the procedure's own x, y, z, not at the chest; when func_201670_d on
		// world is false it goes through func_184133_a with a null first argument, otherwise
		// through func_184134_a.
		if (world instanceof World && !world.func_201670_d()) {
			((World) world).func_184133_a(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("fenteto_v:go_quest_accepted")), SoundCategory.NEUTRAL, 1, 1);
		} else {
			((World) world).func_184134_a(x, y, z, ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("fenteto_v:go_quest_accepted")), SoundCategory.NEUTRAL, 1, 1, false);
		}
		{
			// These four blocks use the chest's X plus 1, plus 2, minus 1 and minus 2, at its
			// G_TR_Y and G_TR_Z.
			BlockPos _bp = new BlockPos(
					(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X) + 1),
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// _bs starts as the default state of Blocks.field_150350_a, and the loop below carries
			// over what it can of the block already at _bp.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			// For each property of the existing state, a property with the same name is looked up
			// on _bs's block; only a match whose value on _bs is non-null gets copied.
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			// Written with flag 3, the same flag used for the chest.
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// With the chest at X 4521, the four blocks land at X 4522, 4523, 4520 and 4519, all
			// at the chest's Y and Z.
			BlockPos _bp = new BlockPos(
					(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X) + 2),
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// Same property copy as the first block, here at G_TR_X + 2.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			BlockPos _bp = new BlockPos(
					(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X) - 1),
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// Same property copy, here at G_TR_X - 1.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			BlockPos _bp = new BlockPos(
					(((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_X) - 2),
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Y,
					(entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new FentetoVModVariables.PlayerVariables())).G_TR_Z);
			// Same property copy, here at G_TR_X - 2.
			BlockState _bs = Blocks.field_150350_a.func_176223_P();
			BlockState _bso = world.func_180495_p(_bp);
			for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
				Property _property = _bs.func_177230_c().func_176194_O()
						.func_185920_a(entry.getKey().func_177701_a());
				if (_property != null && _bs.func_177229_b(_property) != null)
					try {
						_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
					} catch (Exception e) {
					}
			}
			world.func_180501_a(_bp, _bs, 3);
		}
		{
			// Only a PlayerEntity gets func_71053_j; any other entity skips it but still reaches
			// the GUILDE_QUEST store below.
			if (entity instanceof PlayerEntity)
				((PlayerEntity) entity).func_71053_j();
		}
		// GUILDE_QUEST is set last, after the chest and the four blocks are written, and only on
		// an entity carrying the capability; any other entity is left with no stored flag that the
		// quest was accepted.
		boolean _setval = (true);
		entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.GUILDE_QUEST = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
