/*
 * Declares a block element. initElements queues suppliers for the block and its block item, Forge
 * fills the static block field from the registry, and the item supplier then reads that field. On
 * the client the block is given a render layer. When broken, it drops whatever its loot gives, or
 * one of itself if that is empty.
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
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class CaveblockBlock extends FentetoVModElements.ModElement {
	/**
	 * Starts null and is set by Forge once fenteto_v:caveblock is registered; reading it any
	 * earlier yields null.
	 */
	@ObjectHolder("fenteto_v:caveblock")
	public static final Block block = null;

	public CaveblockBlock(FentetoVModElements instance) {
		super(instance, 539);
	}

	@Override
	public void initElements() {
		// A supplier rather than an instance, so the block is only built when the registry asks
		// for it.
		elements.blocks.add(() -> new CustomBlock());
		// Reads block when the supplier runs, so this must happen after the block is registered,
		// or getRegistryName is called on null and throws.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(FentetoItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	/**
	 * OnlyIn keeps this method out of the dedicated server, where the render classes do not exist.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228645_f_());
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151592_s).func_200947_a(SoundType.field_185853_f).func_200948_a(5f, 10f).func_235838_a_(s -> 0));
			setRegistryName("caveblock");
		}

		/**
		 * Returns 15 for every state and position, ignoring its arguments.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Example: if the loot result is empty, the caller gets a list holding one stack of
			// this block with count 1; a non-empty result passes through unchanged.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
