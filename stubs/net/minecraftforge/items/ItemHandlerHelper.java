// Stand-in for Forge's ItemHandlerHelper: the stack goes into the player's inventory.
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// Forge merges into existing stacks and drops what doesn't fit.
		if (!stack.func_190926_b())
			player.field_71071_by.field_70462_a.add(stack);
	}
}
