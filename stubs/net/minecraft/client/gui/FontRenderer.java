// Stand-in for Minecraft 1.16.5's FontRenderer: records each text drawn as "x,y:text".
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
	public final List<String> drawn = new ArrayList<>();

	public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
		drawn.add((int) x + "," + (int) y + ":" + text);
		return 0;
	}
}
