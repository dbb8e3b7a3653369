// Stand-in for Minecraft 1.16.5's Block: one default state, no loot tables (so the base drops are
// empty), drops spawned into the world's drop record.
package net.minecraft.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootContext;
import net.minecraft.state.StateContainer;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class Block extends AbstractBlock implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);
	private final StateContainer stateContainer = new StateContainer();

	public Block(AbstractBlock.Properties properties) {
		super(properties);
	}

	public BlockState func_176223_P() {
		return defaultState;
	}

	public StateContainer func_176194_O() {
		return stateContainer;
	}

	public Item func_199767_j() {
		return Item.field_179220_a.getOrDefault(this, Items.field_190931_a);
	}

	/**
	 * Always empty in this stub, whereas Minecraft builds the drops from the block's loot table.
	 */
	public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
		return Collections.emptyList();
	}

	public static void func_220075_c(BlockState state, World world, BlockPos pos) {
		// Each stack goes to world.spawnDrop instead of becoming an item entity as in Minecraft;
		// with the base func_220076_a always empty, only blocks that override it drop anything.
		if (world instanceof ServerWorld)
			state.func_177230_c().func_220076_a(state, new LootContext.Builder((ServerWorld) world)).forEach(stack -> world.spawnDrop(pos, stack));
	}

	public void func_190948_a(ItemStack stack, IBlockReader world, List<ITextComponent> tooltip, ITooltipFlag flag) {
	}
}
