// Stand-in for Minecraft 1.16.5's BlockState: the mod's blocks have no properties, so each block
// has one state with an empty value map.
package net.minecraft.block;

import java.util.Collections;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.state.Property;

public class BlockState {
	private final Block block;

	BlockState(Block block) {
		this.block = block;
	}

	public Block func_177230_c() {
		return block;
	}

	public Material func_185904_a() {
		return block.field_149764_J;
	}

	public Map<Property<?>, Comparable<?>> func_206871_b() {
		return Collections.emptyMap();
	}

	public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
		throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block.getRegistryName());
	}

	public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
		throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block.getRegistryName());
	}
}
