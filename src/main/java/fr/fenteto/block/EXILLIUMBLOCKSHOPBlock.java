/*
 * Declares a shop block whose item carries a fixed price tooltip. initElements queues the block
 * and its item, Forge injects the block field, and the item supplier reads that field. The item
 * gets a null group instead of FentetoItemGroup.tab. On the client the tooltip lines are appended
 * after the base ones. Breaking the block yields its loot, or one of itself if there is none.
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
public class EXILLIUMBLOCKSHOPBlock extends FentetoVModElements.ModElement {
	/**
	 * Filled by Forge from fenteto_v:exilliumblockshop after registration and null before it.
	 */
	@ObjectHolder("fenteto_v:exilliumblockshop")
	public static final Block block = null;

	public EXILLIUMBLOCKSHOPBlock(FentetoVModElements instance) {
		super(instance, 567);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The group is null here, so unlike the plain blocks this item is not put in the mod's
		// tab. It also reads block, so it must run after block registration.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(null)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185849_b)
					.func_200948_a(1f, 10f).func_235838_a_(s -> 0));
			setRegistryName("exilliumblockshop");
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public void func_190948_a(ItemStack itemstack, IBlockReader world, List<ITextComponent> list, ITooltipFlag flag) {
			// Base lines come first, so the price section always follows whatever the superclass
			// added.
			super.func_190948_a(itemstack, world, list, flag);
			// The § sequences are Minecraft formatting codes. A lone §7 gives an empty spacer
			// line, §a and §c colour the labels, §l makes them bold and §r resets the style before
			// the amount.
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§a§lBuy Price"));
			// Prices are fixed text and are not computed from any value, so changing a price means
			// editing these strings.
			list.add(new StringTextComponent("§a§l->§r $5,000"));
			list.add(new StringTextComponent("§7"));
			list.add(new StringTextComponent("§c§lSell Price"));
			list.add(new StringTextComponent("§c§l->§r $6,000"));
		}

		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 for every state and position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// An empty loot result is replaced by one stack of this block; otherwise the loot is
			// returned as is.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
