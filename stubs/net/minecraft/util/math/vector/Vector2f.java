// Stand-in for Minecraft 1.16.5's Vector2f.
package net.minecraft.util.math.vector;

public class Vector2f {
	public static final Vector2f field_189974_a = new Vector2f(0, 0);

	/**
	 * Drops x and y, unlike Minecraft's Vector2f, which keeps them.
	 */
	public Vector2f(float x, float y) {
	}
}
