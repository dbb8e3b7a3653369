// Stand-in for Minecraft 1.16.5's RenderType.
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType();

	public static RenderType func_228645_f_() {
		return CUTOUT;
	}
}
