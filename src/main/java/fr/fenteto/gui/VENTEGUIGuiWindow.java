/*
 * Builds a client-side container screen whose size is fixed at 176 by 166. The four-argument
 * render override runs three steps in a set order: a background call, then the superclass pass,
 * then a call with the mouse position. The gx/gy override draws six textured rectangles with
 * blending on. The mouse-only override writes one line of text. Escape is consumed here and never
 * reaches the superclass. The init and removal overrides pass true and false to the same
 * field_195559_v call, so each opening is paired with an undo.
 */
package fr.fenteto.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class VENTEGUIGuiWindow extends ContainerScreen<VENTEGUIGui.GuiContainerMod> {
	/**
	 * Copied once from the container in the constructor, so they hold the container's values from
	 * the moment the screen was built.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = VENTEGUIGui.guistate;

	public VENTEGUIGuiWindow(VENTEGUIGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two sizes drive the centering in the gx/gy override. For example, with
		// field_230708_k_ = 400, left = (400 - 176) / 2 = 112.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("fenteto_v:textures/ventegui.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters because later drawing covers earlier drawing. Whatever this first call
		// draws lies beneath the superclass output, and the call after super lies above it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending so texture
		// transparency takes effect. Blending is switched off again at the end of the method.
		RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);{
			// Integer division centers the panel and rounds an odd difference down, e.g. (401 -
			// 176) / 2 = 112.
			int left = ((this.field_230708_k_ - this.field_146999_f) / 2);
			int top = ((this.field_230709_l_ - this.field_147000_g) / 2);
			this.func_238463_a_(ms, left, top, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		}

		// Each texture is bound just before its draw. This 250 by 200 image, offset 38 left and 29
		// up, is drawn after the centered panel and so lies over it.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/test_gui_fdf.png"));{
			func_238463_a_(ms, this.field_147003_i - 38, this.field_147009_r - 29, 0, 0, 250, 200, 250, 200);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/elipse_fdf.png"));{
			func_238463_a_(ms, this.field_147003_i + 69, this.field_147009_r - 20, 0, 0, 30, 30, 30, 30);
		}
		// Uses exactly the same 30 by 30 spot as the ellipse, so the logo is layered on top of it.
		// Swapping these two blocks reverses the layering.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/logo_fdf.png"));{
			func_238463_a_(ms, this.field_147003_i + 69, this.field_147009_r - 20, 0, 0, 30, 30, 30, 30);
		}
		// The first of two 20 by 20 boxes on the same row. They sit at x offsets 24 and 123, which
		// puts them 99 pixels apart.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot_fdf.png"));{
			func_238463_a_(ms, this.field_147003_i + 24, this.field_147009_r + 43, 0, 0, 20, 20, 20, 20);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot_fdf.png"));{
			func_238463_a_(ms, this.field_147003_i + 123, this.field_147009_r + 43, 0, 0, 20, 20, 20, 20);
		}
		// Restores the blend state so later drawing in the frame is not affected by this method's
		// setup.
		RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Returning true marks the key as handled, so the superclass handler is skipped for
			// it.
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}
	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		this.field_230712_o_.func_238421_b_(ms, "Voulez vous vendre v\u00F4tre tr\u00E9sor ?", -2, 25  , -1);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Passes false to the same call that the init override makes with true, so closing undoes
		// what opening set. It runs after super.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Runs after the superclass init, so it is applied again every time init is called, for
		// example on a resize.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
