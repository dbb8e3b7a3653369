// Stand-in for Minecraft 1.16.5's PlayerEntity: name, inventory, open container, and the chat and
// action-bar messages it was sent (recorded).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	private final String name;
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public Container field_71070_bA;
	public final List<String> chat = new ArrayList<>();
	public final List<String> actionBar = new ArrayList<>();

	protected PlayerEntity(World world, String name) {
		super(world);
		this.name = name;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	/**
	 * Records the message text rather than sending it.
	 */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		(actionBar ? this.actionBar : this.chat).add(message.getString());
	}

	/**
	 * Sets null, where Minecraft restores the player's own inventory container.
	 */
	public void func_71053_j() {
		this.field_71070_bA = null;
	}
}
