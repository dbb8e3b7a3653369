/*
 * Contributes one block registered as "tablecdp" plus a block item that appears in the GUILDE tab.
 * The constructor passes 349 to the shared element base class, and initElements queues two
 * suppliers, one for the block and one for its item. The item supplier reads the injected block
 * field, so it has to be called after the block itself has been registered.
 */
package fr.fenteto.block;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.GUILDEItemGroup;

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

/**
 * Icon of the GUILDE tab.
 */
@FentetoVModElements.ModElement.Tag
public class TABLECDPBlock extends FentetoVModElements.ModElement {
	/**
	 * Filled in by Forge's object holder once the block is registered and null before that, so the
	 * item supplier's getRegistryName call would throw if it ran too early.
	 */
	@ObjectHolder("fenteto_v:tablecdp")
	public static final Block block = null;

	public TABLECDPBlock(FentetoVModElements instance) {
		super(instance, 349);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Built lazily: the tab and the injected block field are both set by the time registration
		// runs.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(GUILDEItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the hidden quest chests, this block passes 5f rather than 1f as the first
			// builder number; the last lambda maps every state to 0.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185852_e)
					.func_200948_a(5f, 10f).func_235838_a_(s -> 0));
			setRegistryName("tablecdp");
		}

		/**
		 * Gives 15 whatever the state, reader or position.
		 */
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		// A broken block drops itself when the loot table gives nothing.
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The superclass builds this list from the block's loot table, so a non-empty table
			// wholly decides the drops and the one-item fallback only covers an empty result.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
