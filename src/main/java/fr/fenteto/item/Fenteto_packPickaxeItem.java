/*
 * Registers one pickaxe from an anonymous IItemTier returning fixed numbers, with the EXILLIUM
 * ingot as its ingredient. A supplier in elements.items defers construction, and the static holder
 * is filled by Forge once "fenteto_pack_pickaxe" is registered.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class Fenteto_packPickaxeItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:fenteto_pack_pickaxe")
	public static final Item block = null;
	public Fenteto_packPickaxeItem(FentetoVModElements instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// After the tier, PickaxeItem gets int 1 and float -3f as damage and speed. func_200929_c
		// returns 2f, between the shovel's 0f and the sword's 4f.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Evaluated per call, so the ingot holder must already be filled by Forge.
				return Ingredient.func_193369_a(new ItemStack(EXILLIUMINGOTItem.block));
			}
		}, 1, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("fenteto_pack_pickaxe"));
	}
}
