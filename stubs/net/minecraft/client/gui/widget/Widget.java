// Stand-in for Minecraft 1.16.5's Widget.
package net.minecraft.client.gui.widget;

import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
	private final ITextComponent message;

	/**
	 * Unlike Minecraft's Widget, drops position and size.
	 */
	public Widget(int x, int y, int width, int height, ITextComponent message) {
		this.message = message;
	}

	public ITextComponent func_230458_i_() {
		return message;
	}
}
