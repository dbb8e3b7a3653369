/*
 * Builds the creative tab labelled tabbox when initElements runs and stores it in the static tab
 * field. Its client-only overrides return a new BOXRUBIBlock stack and turn the search bar on, and
 * item_search.png goes to the chained call.
 */
package fr.fenteto.itemgroup;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.block.BOXRUBIBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FentetoVModElements.ModElement.Tag
public class BoxItemGroup extends FentetoVModElements.ModElement {
	public BoxItemGroup(FentetoVModElements instance) {
		super(instance, 53);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabbox") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// BOXRUBIBlock.block is read only when this method runs, not during initElements,
				// so it needs to be set only by the time the method is first called.
				return new ItemStack(BOXRUBIBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return true;
			}
		}).func_78025_a("item_search.png");
	}
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets no group.
	 */
	public static ItemGroup tab;
}
