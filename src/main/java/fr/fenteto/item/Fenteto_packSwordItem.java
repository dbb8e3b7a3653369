/*
 * Registers one sword from an anonymous IItemTier with constant values and the EXILLIUM ingot as
 * ingredient. A supplier in elements.items builds it lazily, and Forge fills the static holder
 * once "fenteto_pack_sword" is registered.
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
public class Fenteto_packSwordItem extends FentetoVModElements.ModElement {
	@ObjectHolder("fenteto_v:fenteto_pack_sword")
	public static final Item block = null;
	public Fenteto_packSwordItem(FentetoVModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// SwordItem gets int 3 and float -3f after the tier as damage and speed. func_200929_c
		// returns 4f here, against 7f for the axe and 2f for the pickaxe.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 3500;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 4f;
			}

			public int func_200925_d() {
				return 6;
			}

			public int func_200927_e() {
				return 15;
			}

			public Ingredient func_200924_f() {
				// Built on each call from the ingot holder, which is null until Forge registers
				// the ingot.
				return Ingredient.func_193369_a(new ItemStack(EXILLIUMINGOTItem.block));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(FentetoItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("fenteto_pack_sword"));
	}
}
