/*
 * Registers one axe built from an anonymous IItemTier whose methods return fixed numbers and whose
 * repair ingredient is the EXILLIUM ingot item. The axe is queued as a supplier in elements.items
 * and is reachable through the static holder once Forge fills it.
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
public class Fenteto_packAxeItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:fenteto_pack_axe")
	public static final Item block = null;
	public Fenteto_packAxeItem(FentetoVModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		// After the tier, AxeItem receives 1f and -3f as its damage and speed arguments. The tier
		// values match the other four tools except func_200929_c, which is 7f here.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 7f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Reads the ingot holder on each call, so this needs the ingot already registered.
				return Ingredient.func_193369_a(new ItemStack(EXILLIUMINGOTItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("fenteto_pack_axe"));
	}
}
