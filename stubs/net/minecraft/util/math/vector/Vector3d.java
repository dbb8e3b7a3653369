// Stand-in for Minecraft 1.16.5's Vector3d.
package net.minecraft.util.math.vector;

public class Vector3d {
	/**
	 * Drops x, y and z, unlike Minecraft's Vector3d, which keeps them.
	 */
	public Vector3d(double x, double y, double z) {
	}
}
