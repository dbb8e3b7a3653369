/*
 * Declares a ruby shop block whose item shows fixed buy and sell prices in its tooltip. Suppliers
 * register the block, then an item that reads the Forge-injected block field. The item is given a
 * null group rather than the mod's tab. When broken, the block returns its loot, or one copy of
 * itself if the loot is empty.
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
public class RUBYBLOCKSHOPBlock extends FentetoVModElements.ModElement {
	/**
	 * Null until Forge sets it from the registered fenteto_v:rubyblockshop.
	 */
	@ObjectHolder("fenteto_v:rubyblockshop")
	public static final Block block = null;

	public RUBYBLOCKSHOPBlock(FentetoVModElements instance) {
		super(instance, 574);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Passes a null group, so the item is left out of FentetoItemGroup.tab. Because it reads
		// block, it must run after the block is registered.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("rubyblockshop");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// Superclass lines go first and the six price lines follow them in a fixed order.
			super.func_190948_a(itemstack, world, list, flag);
			// A lone §7 produces a blank spacer line. §a and §c colour the labels, §l makes them
			// bold and §r resets the style before the amount.
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§a§lBuy Price"));
			// The amounts are literal text and nothing in the code derives them; editing a price
			// means editing these strings.
			list.add(new StringTextComponent("§a§l->§r $100,000"));
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§c§lSell Price"));
			list.add(new StringTextComponent("§c§l->§r $80,000"));
		}

		/**
		 * Returns 15 regardless of its arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Non-empty loot passes through unchanged; an empty loot result becomes a single stack
			// of this block.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
