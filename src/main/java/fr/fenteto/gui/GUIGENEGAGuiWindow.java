/*
 * Client-only container screen that paints a fixed stack of textures and then three coloured text
 * labels. The layers are a 176 by 166 panel centred on the screen, a 250 by 200 backdrop, an
 * ellipse with a logo over it, three 35 by 60 boxes and a 16 by 16 icon in each box. World,
 * position and entity are copied from the GUIGENEGAGui.GuiContainerMod given to the constructor.
 * Each frame, func_230430_a_ calls func_230446_a_, then the superclass, then func_230459_a_.
 * func_231158_b_ turns the field_195559_v flag on and func_231164_f_ turns it off again.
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
public class GUIGENEGAGuiWindow extends ContainerScreen<GUIGENEGAGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as GUIGENEGAGui.guistate, not a copy, so entries put through either name are
	 * seen by both.
	 */
	private static final HashMap guistate = GUIGENEGAGui.guistate;

	/**
	 * Copies the world, block position and player entity from the container, then fixes the size
	 * at 176 by 166, which func_230450_a_ uses both to centre and to draw the first texture.
	 */
	public GUIGENEGAGuiWindow(GUIGENEGAGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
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
	 * Panel texture, drawn first and so under every other layer; the other textures are built
	 * fresh on each call.
	 */
	private static final ResourceLocation texture = new ResourceLocation("fenteto_v:textures/guigenega.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: whatever each of these three calls paints lands over what the previous
		// one painted.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// White colour with alpha 1 and the default blend function let the PNGs keep their own
		// colours while their transparent pixels stay see-through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring: with field_230708_k_ = 400, k = (400 - 176) / 2 = 112; integer division drops
		// the half pixel when the difference is odd.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f,
				this.field_147000_g);

		// fond

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/test_gui_ga.png"));
		// The backdrop is 250 by 200, larger than the 176 by 166 panel; placed 38 left of
		// field_147003_i and 29 above field_147009_r, it reaches 212 to the right and 171 below
		// them.
		this.func_238463_a_(ms, this.field_147003_i - 38, this.field_147009_r - 29, 0, 0, 250, 200, 250, 200);

		// logo

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/elipse_ga.png"));
		// Ellipse and logo are both 30 by 30; the logo's corner is 1 right and 2 down from the
		// ellipse's, so it sits slightly shifted over it and has to be drawn second.
		this.func_238463_a_(ms, this.field_147003_i + 69 - 0, this.field_147009_r - 20 - 0, 0, 0, 30, 30, 30, 30);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/logo_ga.png"));
		this.func_238463_a_(ms, this.field_147003_i + 69 + 1, this.field_147009_r - 20 + 2, 0, 0, 30, 30, 30, 30);

		// Case

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_ga.png"));
		// The three boxes share y = field_147009_r + 14 and start at x offsets 67, -2 and 140; at
		// 35 wide they span -2..33, 67..102 and 140..175.
		this.func_238463_a_(ms, this.field_147003_i + 69 - 2, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_ga.png"));
		this.func_238463_a_(ms, this.field_147003_i - 2 - 0, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/rectangle_ga.png"));
		this.func_238463_a_(ms, this.field_147003_i + 140 - 0, this.field_147009_r + 34 - 20, 0, 0, 35, 60, 35, 60);

		// icon

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/icon_quest_ga.png"));
		// Icons sit at y offset 17, three pixels below the boxes' top, and their x offsets 7, 76
		// and 150 fall inside the three box spans; they are drawn after the boxes so they land on
		// top.
		this.func_238463_a_(ms, this.field_147003_i + 7 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/dollard_ga.png"));
		this.func_238463_a_(ms, this.field_147003_i + 76 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/statu_ga.png"));
		this.func_238463_a_(ms, this.field_147003_i + 150 - 0, this.field_147009_r + 37 - 20, 0, 0, 16, 16, 16, 16);

		// Switched off so later drawing is not blended with these settings.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here: the call on field_230706_i_.field_71439_g runs and true is
		// returned, so the superclass never sees that key; every other code goes to super.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		// Adds no per-tick work of its own.
		super.func_231023_e_();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Labels share y 34 at x 0, 71 and 142; colours are packed int values passed through
		// unchanged.
		this.field_230712_o_.func_238421_b_(ms, "Quêtes", 0, 34, -6684737);
		this.field_230712_o_.func_238421_b_(ms, "Vente", 71, 34, -10092626);
		this.field_230712_o_.func_238421_b_(ms, "Statue", 142, 34, -6684741);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets the field_195559_v flag back to false after super runs, undoing the true set in
		// func_231158_b_; no Minecraft is passed in here, so it is fetched through func_71410_x().
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Sets the same flag to true after super runs; func_231164_f_ is its counterpart.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
