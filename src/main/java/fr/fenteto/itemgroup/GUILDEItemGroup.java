/*
 * Builds the creative tab labelled tabguilde when initElements runs and stores it in the static
 * tab field. Its client-only overrides return a new TABLECDPBlock stack and report no search bar,
 * and no chained call follows the constructor.
 */
package fr.fenteto.itemgroup;

import fr.fenteto.FentetoVModElements;
import fr.fenteto.block.TABLECDPBlock;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@FentetoVModElements.ModElement.Tag
public class GUILDEItemGroup extends FentetoVModElements.ModElement {
	public GUILDEItemGroup(FentetoVModElements instance) {
		super(instance, 348);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabguilde") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// TABLECDPBlock.block is read on each call, so it needs to be set only by the time
				// the method first runs.
				return new ItemStack(TABLECDPBlock.block);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		});
	}
	/**
	 * Stays null until initElements runs, so any code that reads it earlier gets no group.
	 */
	public static ItemGroup tab;
}
