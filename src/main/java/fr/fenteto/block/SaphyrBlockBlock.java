/*
 * Declares the sapphire block and its block item in the mod's item group. The block supplier is
 * registered first, Forge injects the block field, and the item supplier then reads that field.
 * When broken, the block drops its loot result, or one of itself if that result is empty.
 */
package fr.fenteto.block;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class SaphyrBlockBlock extends FentetoVModElements.ModElement {
	/**
	 * Null until Forge sets it from the registered fenteto_v:saphyr_block; its registry name keeps
	 * the underscore.
	 */
	@ObjectHolder("fenteto_v:saphyr_block")
	public static final Block block = null;

	public SaphyrBlockBlock(FentetoVModElements instance) {
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Dereferences block when the supplier runs, so block registration must already have
		// happened.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FentetoItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 10f).func_235838_a_(s -> 0));
			setRegistryName("saphyr_block");
		}

		/**
		 * Constant 15, whatever state or position is passed in.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Example: if the loot comes back empty, the result is a list with one stack of this
			// block; otherwise the loot list is returned untouched.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
