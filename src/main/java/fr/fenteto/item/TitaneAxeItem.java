/*
 * Registers a titane axe built from an inline tool tier. The tier gives 2000 uses, mining
 * efficiency 8, harvest level 3 and enchantability 10, and it repairs with whatever item
 * TitaneIngotItem's holder field holds when asked.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class TitaneAxeItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:titane_axe")
	public static final Item block = null;
	public TitaneAxeItem(FentetoVModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// The 1f passed below is added to the tier's 7 for an attack damage modifier of 8. The -3
		// applied to the base attack speed of 4 leaves 1 attack per second.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2000;
			}

			public float func_200928_b() {
				return 8f;
			}

			public float func_200929_c() {
				return 7f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab)) {
		}.setRegistryName("titane_axe"));
	}
}
