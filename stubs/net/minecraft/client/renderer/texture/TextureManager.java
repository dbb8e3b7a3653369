// Stand-in for Minecraft 1.16.5's TextureManager: binding loads the image from the classpath's
// assets/<namespace>/<path> and fails when it is missing; the bound textures are recorded.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public final List<ResourceLocation> bound = new ArrayList<>();

	public void func_110577_a(ResourceLocation texture) {
		String path = "assets/" + texture.func_110624_b() + "/" + texture.func_110623_a();
		// Throws here; the game logs and shows its missing texture.
		if (TextureManager.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture " + path);
		bound.add(texture);
	}
}
