/*
 * Declares a basic item with no behaviour beyond its properties and queues it in the element list
 * for registration.
 */
package fr.fenteto.item;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.itemgroup.FentetoItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@FentetoVModElements.ModElement.Tag
public class FiolleexilliumfonduItem extends FentetoVModElements.ModElement {
	/**
	 * Injected by Forge once the item is registered; null before that point.
	 */
	@ObjectHolder("fenteto_v:fiolleexilliumfondu")
	public static final Item block = null;

	public FiolleexilliumfonduItem(FentetoVModElements instance) {
		super(instance, 10);
	}

	@Override
	public void initElements() {
		// Supplier runs at registration, after FentetoItemGroup.tab has been set.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(FentetoItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			// Must match the ObjectHolder path above so that the holder field is filled.
			setRegistryName("fiolleexilliumfondu");
		}
	}
}
