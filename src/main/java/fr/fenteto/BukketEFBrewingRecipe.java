/*
 * Registers one brewing recipe during common setup. A fixed vanilla item in the input slot, brewed
 * with the Fiolleexilliumfondu item, gives a Seaudexilliumfondu item. That ingredient is the
 * output of the recipe in FiolleEFBrewingRecipe, so the two recipes form a chain.
 */
package fr.fenteto;

import fr.fenteto.item.FiolleexilliumfonduItem;
import fr.fenteto.item.SeaudexilliumfonduItem;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@FentetoVModElements.ModElement.Tag
public class BukketEFBrewingRecipe extends FentetoVModElements.ModElement {
	public BukketEFBrewingRecipe(FentetoVModElements instance) {
		super(instance, 553);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Runs in common setup, so the recipe exists on both client and server before any brewing
		// happens.
		BrewingRecipeRegistry.addRecipe(new CustomBrewingRecipe());
	}

	public static class CustomBrewingRecipe implements IBrewingRecipe {
		/**
		 * Matches on the stack's item alone, compared by reference, so stack count and any other
		 * stack data are ignored.
		 */
		public boolean isInput(ItemStack input) {
			return input.func_77973_b() == Items.field_151133_ar;
		}

		public boolean isIngredient(ItemStack ingredient) {
			return ingredient.func_77973_b() == FiolleexilliumfonduItem.block;
		}

		/**
		 * Checks both slots again, so a call with unmatched stacks returns the fixed ItemStack
		 * constant below. A match builds a new output stack on each call.
		 */
		public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
			if (isInput(input) && isIngredient(ingredient))
				return new ItemStack(SeaudexilliumfonduItem.block);
			return ItemStack.field_190927_a;
		}
	}
}
