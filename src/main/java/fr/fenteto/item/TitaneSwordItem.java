/*
 * Registers a titane sword built from an inline tool tier with 2000 uses, mining efficiency 8,
 * harvest level 3 and enchantability 10. An anonymous subclass changes how the sword behaves as a
 * crafting ingredient: it leaves a sword behind in the grid and answers false to Forge's
 * repairable check.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class TitaneSwordItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:titane_sword")
	public static final Item block = null;
	public TitaneSwordItem(FentetoVModElements instance) {
		super(instance, 34);
	}

	@Override
	public void initElements() {
		// Attack damage is the 3 passed below plus the tier's 4, giving 7. The -3 on the base
		// speed of 4 leaves 1 attack per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 3;
			}

			public int func_200927_e() {
				return 10;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(TitaneIngotItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
			// Declaring a container item makes crafting leave behind the result of
			// getContainerItem below.
			@Override
			public boolean func_77634_r() {
				return true;
			}

			// Returns a new stack of one sword with no damage and no tag, so wear and enchantments
			// on the consumed stack are not carried over.
			@Override
			public ItemStack getContainerItem(ItemStack itemstack) {
				return new ItemStack(this);
			}

			// Answers false for every stack. The tier's repair ingredient is reported separately,
			// through the tier's own method.
			@Override
			public boolean isRepairable(ItemStack itemstack) {
				return false;
			}
		}.setRegistryName("titane_sword"));
	}
}
