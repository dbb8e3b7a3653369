/*
 * Client-side container screen with no buttons that shows a panel image, five slot frames and the
 * title "Fenteto Block" for a VENTEEXILLIUMBLOCKGui.GuiContainerMod. Its drawing and key handling
 * match VENTEASSEMBLEURGuiWindow apart from the title text, position and colour. It likewise calls
 * func_197967_a(true) on field_195559_v when func_231158_b_ runs and func_197967_a(false) in
 * func_231164_f_.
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
public class VENTEEXILLIUMBLOCKGuiWindow extends ContainerScreen<VENTEEXILLIUMBLOCKGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = VENTEEXILLIUMBLOCKGui.guistate;
	public VENTEEXILLIUMBLOCKGuiWindow (VENTEEXILLIUMBLOCKGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are not used by func_230450_a_, which draws the background from fixed 250 by
		// 200 values.
		this.field_146999_f = 240;
		this.field_147000_g = 200;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/metierbase2.png"));
		// Offsetting by -4 on both axes places the 250 by 200 image so it covers -4 to 246 across
		// and -4 to 196 down from the field_147003_i, field_147009_r origin.
		func_238463_a_(ms, this.field_147003_i - 4, this.field_147009_r - 4, 0, 0, 250, 200, 250, 200);
		// Slot frames: a centre column at x 110 (y 24, 51, 78) and side frames at x 83 and 137 on
		// the middle row at y 51, every step 27 pixels, giving a cross of five 20 by 20 frames.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 24, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 78, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);

RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is handled here and reports true, so the superclass skips it; any other key is
		// forwarded.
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
		// The title sits at (83, 9), with a colour value different from the other screens' labels.
		this.field_230712_o_.func_238421_b_(ms, "Fenteto Block", 83, 9, -16777012);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Switched on here and back off in func_231164_f_, so the two calls have to be kept
		// together.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
