// Stand-in for Minecraft 1.16.5's PlayerInventory: main slots and the four armor slots.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	/**
	 * Empty here, not 36 slots.
	 */
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public final List<ItemStack> field_70460_b = Arrays.asList(ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a,
			ItemStack.field_190927_a);

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
	}
}
