// Stand-in for Minecraft 1.16.5's Blocks: the vanilla blocks the mod names, with their items.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	/**
	 * Every block here is built from its material alone; Minecraft also sets hardness, sound and
	 * other properties, which this stub's builder would ignore anyway.
	 */
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a));
	public static final Block field_150357_h = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150381_bn = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150382_bo = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));
	public static final Block field_150475_bE = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f));

	static {
		// Only three of the five blocks get a BlockItem in this stub, while in Minecraft the other
		// two also have items of their own.
		for (Block block : new Block[]{field_150381_bn, field_150382_bo, field_150475_bE})
			new BlockItem(block, new Item.Properties());
	}
}
