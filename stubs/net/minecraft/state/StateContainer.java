// Stand-in for Minecraft 1.16.5's StateContainer: the mod's blocks declare no properties.
package net.minecraft.state;

public class StateContainer {
	/**
	 * Always null in this stub, unlike Minecraft, which returns the block's property of that name.
	 */
	public Property<?> func_185920_a(String name) {
		return null;
	}
}
