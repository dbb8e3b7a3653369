/*
 * Declares a sapphire shop block whose item shows fixed buy and sell prices in a tooltip.
 * Suppliers register the block, then its item, which reads the block field once Forge has injected
 * it. Like the other shop blocks, the item gets a null group instead of the mod's tab. When
 * broken, the block drops its loot, or one of itself if that is empty.
 */
package fr.fenteto.block;

import fr.fenteto.FentetoVModElements;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class SAPHYRBLOCKSHOPBlock extends FentetoVModElements.ModElement {
	/**
	 * Null until Forge injects the block registered as fenteto_v:saphyrblockshop.
	 */
	@ObjectHolder("fenteto_v:saphyrblockshop")
	public static final Block block = null;

	public SAPHYRBLOCKSHOPBlock(FentetoVModElements instance) {
		super(instance, 572);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// A null group keeps the item out of FentetoItemGroup.tab, and reading block here requires
		// the block to be registered first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("saphyrblockshop");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// The base tooltip lines stay first, and the price lines are appended below them.
			super.func_190948_a(itemstack, world, list, flag);
			// A lone §7 gives an empty line used as a spacer. §a and §c colour the labels, §l
			// makes them bold and §r resets the style before each amount.
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§a§lBuy Price"));
			// Price figures are hard-coded text; no other code computes or reads them.
			list.add(new StringTextComponent("§a§l->§r $17,000"));
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§c§lSell Price"));
			list.add(new StringTextComponent("§c§l->§r $25,000"));
		}

		/**
		 * Returns the constant 15 for every state and position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Only an empty loot result is replaced, with one stack of this block at count 1.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
