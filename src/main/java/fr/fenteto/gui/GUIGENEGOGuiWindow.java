/*
 * Client-only container screen that paints a fixed stack of textures and then three coloured text
 * labels. The layers are a 176 by 166 panel centred on the screen, a 250 by 200 backdrop, an
 * ellipse covered by a logo, three 35 by 60 boxes and a 16 by 16 icon in each box. World, position
 * and entity come from the GUIGENEGOGui.GuiContainerMod given to the constructor. Each frame,
 * func_230430_a_ calls func_230446_a_, then the superclass, then func_230459_a_. func_231158_b_
 * and func_231164_f_ switch the field_195559_v flag on and off as a pair.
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
public class GUIGENEGOGuiWindow extends ContainerScreen<GUIGENEGOGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as GUIGENEGOGui.guistate, so changes made through either name are
	 * shared.
	 */
	private static final HashMap guistate = GUIGENEGOGui.guistate;

	/**
	 * Takes world, block position and entity from the container and fixes the size at 176 by 166,
	 * the values func_230450_a_ centres and draws with.
	 */
	public GUIGENEGOGuiWindow(GUIGENEGOGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Panel texture, drawn first and so under every other layer.
	 */
	private static final ResourceLocation texture = new ResourceLocation("fenteto_v:textures/guigenego.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each of these three calls paints over what the one before it drew, so their order must
		// be kept.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Full white with alpha 1 plus the default blend function keep the textures' own colours
		// and let their transparent pixels show through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230709_l_ = 300, l = (300 - 166) / 2 = 67, so the panel has equal space above
		// and below.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);

		// fond

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/test_gui_go.png"));
		// The 250 by 200 backdrop extends 38 left and 29 above field_147003_i / field_147009_r,
		// reaching 212 right and 171 below them.
		this.func_238463_a_(ms, this.field_147003_i - 38, this.field_147009_r - 29, 0, 0, 250, 200, 250, 200);

		// logo

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/elipse_go.png"));
		this.func_238463_a_(ms, this.field_147003_i + 69 - 0, this.field_147009_r - 20 - 0, 0, 0, 30, 30, 30, 30);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/logo_go.png"));
		// The logo uses the same corner and the same 30 by 30 size as the ellipse, so it covers it
		// exactly and must come after it.
		this.func_238463_a_(ms, this.field_147003_i + 69 - 0, this.field_147009_r - 20 - 0, 0, 0, 30, 30, 30, 30);

		// Case

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_go.png"));
		// Boxes start at x offsets 67, -2 and 140 with y offset 14; at 35 wide they span -2..33,
		// 67..102 and 140..175.
		this.func_238463_a_(ms, this.field_147003_i + 69 - 2, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_go.png"));
		this.func_238463_a_(ms, this.field_147003_i - 2 - 0, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_go.png"));
		this.func_238463_a_(ms, this.field_147003_i + 140 - 0, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		// icon

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/icon_quest_go.png"));
		// The icons' x offsets 7, 76 and 150 fall inside those spans at y offset 17; they are
		// drawn after the boxes so they appear on top.
		this.func_238463_a_(ms, this.field_147003_i + 7 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/dollard_go.png"));
		this.func_238463_a_(ms, this.field_147003_i + 76 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/statu_go.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		// Restores the blend state so later drawing is unaffected.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// For key code 256 the call on field_230706_i_.field_71439_g runs and true stops the
		// superclass from also handling the key; other codes go to super.
		if (key == 256) {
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
		// Labels share y 34 at x 0, 71 and 142; the colours are packed ints.
		this.field_230712_o_.func_238421_b_(ms, "Quêtes", 0, 34, -4711);
		this.field_230712_o_.func_238421_b_(ms, "Vente", 71, 34, -9883);
		this.field_230712_o_.func_238421_b_(ms, "Statue", 142, 34, -6503);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets the field_195559_v flag back to false once super has run, undoing func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Sets the flag to true after super runs; func_231164_f_ clears it.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
