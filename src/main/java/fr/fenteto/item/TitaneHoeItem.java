/*
 * Registers a titane hoe built from an inline tool tier with 2000 uses, mining efficiency 8,
 * harvest level 3 and enchantability 10. It repairs with the item held in TitaneIngotItem's holder
 * field at the time of the request.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class TitaneHoeItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:titane_hoe")
	public static final Item block = null;
	public TitaneHoeItem(FentetoVModElements instance) {
		super(instance, 36);
	}

	@Override
	public void initElements() {
		// Both the tier's damage and the 0 passed below are zero, so the hoe adds no attack
		// damage. The -3 taken from the base speed of 4 leaves 1 attack per second.
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 0f;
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
		}, 0, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
		}.setRegistryName("titane_hoe"));
	}
}
