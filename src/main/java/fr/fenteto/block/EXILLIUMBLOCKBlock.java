/*
 * Declares the EXILLIUMBLOCK block and its item, placed in the mod's item group.
 * FiolleEFBrewingRecipe reads the same static block field to recognise its ingredient. When
 * broken, the block drops its loot result, or one of itself if that is empty.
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
public class EXILLIUMBLOCKBlock extends FentetoVModElements.ModElement {
	/**
	 * Null until Forge injects the registered fenteto_v:exilliumblock. Both the item supplier here
	 * and the brewing recipe rely on it being set by the time they run.
	 */
	@ObjectHolder("fenteto_v:exilliumblock")
	public static final Block block = null;

	public EXILLIUMBLOCKBlock(FentetoVModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Must run after the block is registered, since block.getRegistryName() dereferences the
		// injected field.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FentetoItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 10f).func_235838_a_(s -> 0));
			setRegistryName("exilliumblock");
		}

		/**
		 * Constant 15 for any state or position; the arguments are unused.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Falls back to a single stack of this block only when the loot result is empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
