/*
 * When a block at (x, y, z) is broken with the tool, removes up to eight neighbours of that centre
 * lying in one 3x3 plane. The plane comes from the entity: field_70125_A beyond ±40 picks the
 * plane of constant y. Otherwise func_174811_aO picks constant z for NORTH/SOUTH or constant x for
 * WEST/EAST. Each neighbour gets the same three-part test, then a func_220075_c call with its
 * state and the centre position, then func_175655_b on its own position. The centre block itself
 * is never touched by this method.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class FentetoHammerQuandLeBlocEstDetruitAvecLoutilProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Dependencies are checked in the order world, x, y, z, entity, and the first problem
		// returns before any cast runs.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				FentetoVMod.LOGGER.warn("Failed to load dependency world for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				FentetoVMod.LOGGER.warn("Failed to load dependency x for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				FentetoVMod.LOGGER.warn("Failed to load dependency y for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				FentetoVMod.LOGGER.warn("Failed to load dependency z for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double and a Double is unboxed; any other boxed type, such
		// as Long or Float, throws ClassCastException at the (double) cast.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Neighbour positions are built from these doubles, so a centre of (10.0, 64.0, -5.0)
		// yields neighbours such as (11, 64, -5) and (9, 64, -4).
		Entity entity = (Entity) dependencies.get("entity");
		// Breaks the surrounding stone (never bedrock) in a 3x3 plane chosen from the player's view;
		// drops are spawned at the centre block
		if ((entity.field_70125_A > 40) || (entity.field_70125_A < -40)) {
			// Looking up or down: horizontal plane
			if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != Blocks.field_150357_h
					&& world instanceof World) {
				// The && chain short-circuits in order: material, then block identity, then the
				// World check. The (World) cast here therefore only runs once world is known to be
				// a World; a plain IWorld still has its states read but loses nothing.
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z)), (World) world,
						new BlockPos(x, y, z));
				// The state handed to func_220075_c is read before this call. Swapping the two
				// lines would read the state only after func_175655_b has run at that position.
				world.func_175655_b(new BlockPos(x + 1, y, z), false);
			}
			if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == Material.field_151576_e
					&& world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != Blocks.field_150357_h
					&& world instanceof World) {
				// Only a block whose material is Material.field_151576_e and whose block is not
				// Blocks.field_150357_h is removed; each neighbour is tested on its own, so one
				// failing position skips only itself.
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x - 1, y, z), false);
			}
			// This branch covers x-1..x+1 and z-1..z+1 at height y: with centre (10, 64, -5) that
			// is x 9..11, z -6..-4 at y 64, minus the centre.
			if (world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x + 1, y, z + 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z + 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x + 1, y, z + 1), false);
			}
			// Each position's state is fetched freshly up to three times (twice in the test, once
			// for the call); because the eight positions differ, earlier removals never change a
			// later test.
			if (world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x + 1, y, z - 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z - 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x + 1, y, z - 1), false);
			}
			if (world.func_180495_p(new BlockPos(x - 1, y, z - 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x - 1, y, z - 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z - 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x - 1, y, z - 1), false);
			}
			if (world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x - 1, y, z + 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z + 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x - 1, y, z + 1), false);
			}
			if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x, y, z + 1), false);
			}
			if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == (Material.field_151576_e)
					&& world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() != (Blocks.field_150357_h)
					&& world instanceof World) {
				Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 1)), (World) world,
						new BlockPos(x, y, z));
				world.func_175655_b(new BlockPos(x, y, z - 1), false);
			}
		} else {
			// Reached when field_70125_A lies in -40..40 inclusive, since both outer tests are
			// strict, so exactly 40 lands here. A func_174811_aO result matching none of the four
			// directions tested breaks nothing.
			if (entity.func_174811_aO() == (Direction.NORTH) || entity.func_174811_aO() == (Direction.SOUTH)) {
				// NORTH or SOUTH keeps z fixed and clears the x-y square; for centre (10, 64, -5)
				// that is x 9..11, y 63..65 at z -5.
				if (world.func_180495_p(new BlockPos(x + 1, y, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x + 1, y, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x + 1, y, z), false);
				}
				if (world.func_180495_p(new BlockPos(x - 1, y, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x - 1, y, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x - 1, y, z), false);
				}
				// The four corner positions come next, pairing x±1 with y±1, followed by the
				// straight up and down neighbours.
				if (world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x + 1, y + 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y + 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x + 1, y + 1, z), false);
				}
				if (world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x + 1, y - 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x + 1, y - 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x + 1, y - 1, z), false);
				}
				if (world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x - 1, y - 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y - 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x - 1, y - 1, z), false);
				}
				if (world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x - 1, y + 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x - 1, y + 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x - 1, y + 1, z), false);
				}
				// These two y+1 and y-1 positions are also used by the WEST/EAST branch below;
				// only the horizontal offsets differ between branches.
				if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y + 1, z), false);
				}
				if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y - 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y - 1, z), false);
				}
			} else if (entity.func_174811_aO() == (Direction.WEST) || entity.func_174811_aO() == (Direction.EAST)) {
				// WEST or EAST keeps x fixed and clears the z-y square; for centre (10, 64, -5)
				// that is z -6..-4, y 63..65 at x 10.
				if (world.func_180495_p(new BlockPos(x, y, z + 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y, z + 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z + 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y, z + 1), false);
				}
				if (world.func_180495_p(new BlockPos(x, y, z - 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y, z - 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y, z - 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y, z - 1), false);
				}
				// The corner positions pair z±1 with y±1 in the same test-then-remove pattern.
				if (world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y + 1, z + 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z + 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y + 1, z + 1), false);
				}
				if (world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y - 1, z + 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y - 1, z + 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y - 1, z + 1), false);
				}
				if (world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y - 1, z - 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y - 1, z - 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y - 1, z - 1), false);
				}
				if (world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y + 1, z - 1)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z - 1)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y + 1, z - 1), false);
				}
				if (world.func_180495_p(new BlockPos(x, y + 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y + 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y + 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y + 1, z), false);
				}
				if (world.func_180495_p(new BlockPos(x, y - 1, z)).func_185904_a() == (Material.field_151576_e)
						&& world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c() != (Blocks.field_150357_h)
						&& world instanceof World) {
					// As everywhere, func_220075_c receives the centre BlockPos rather than the
					// neighbour's own position.
					Block.func_220075_c(world.func_180495_p(new BlockPos(x, y - 1, z)), (World) world,
							new BlockPos(x, y, z));
					world.func_175655_b(new BlockPos(x, y - 1, z), false);
				}
			}
		}
	}
}
