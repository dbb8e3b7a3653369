/*
 * Declares a plain item without custom behaviour and adds it to the element list for registration.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class TOTEMSAPHYRItem extends FentetoVModElements.ModElement {
	/**
	 * Set by Forge to the registered item; it remains null until registration.
	 */
	@ObjectHolder("fenteto_v:totemsaphyr")
	public static final Item block = null;

	public TOTEMSAPHYRItem(FentetoVModElements instance) {
		super(instance, 132);
	}

	@Override
	public void initElements() {
		// Supplier runs at registration, after FentetoItemGroup.tab has been set.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FentetoItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must equal the ObjectHolder path above, or the holder field stays null.
			setRegistryName("totemsaphyr");
		}
	}
}
