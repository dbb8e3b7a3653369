/*
 * Registers one brewing recipe during common setup. It combines a fixed vanilla item with the item
 * form of the EXILLIUMBLOCK block to produce a Fiolleexilliumfondu item. BukketEFBrewingRecipe
 * then takes that item as its ingredient.
 */
package fr.fenteto;

import fr.fenteto.block.EXILLIUMBLOCKBlock;
import fr.fenteto.item.FiolleexilliumfonduItem;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@FentetoVModElements.ModElement.Tag
public class FiolleEFBrewingRecipe extends FentetoVModElements.ModElement {
	public FiolleEFBrewingRecipe(FentetoVModElements instance) {
		super(instance, 552);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		public boolean isInput(ItemStack input) {
			// Compares only the stack's item by reference, so stacks of any size match.
			return input.func_77973_b() == Items.field_151069_bo;
		}

		public boolean isIngredient(ItemStack ingredient) {
			// The block is turned into its item each time this is called, so it relies on the
			// block's object holder having been filled by registration.
			return ingredient.func_77973_b() == EXILLIUMBLOCKBlock.block.func_199767_j();
		}

		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			// Both checks run again here. On a mismatch the fixed ItemStack constant is returned
			// rather than a new stack.
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(FiolleexilliumfonduItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
