/*
 * Client-only screen for a VENTETITANEBLOCKGui.GuiContainerMod that draws a textured panel, five
 * slot frames in a plus shape and a fixed title. The constructor takes the container's world,
 * position and entity. The overrides cover drawing, key code 256, and two lifecycle hooks that
 * pass true and false to one call.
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
public class VENTETITANEBLOCKGuiWindow extends ContainerScreen<VENTETITANEBLOCKGui.GuiContainerMod> {
	/**
	 * Refers to the same map object as VENTETITANEBLOCKGui.guistate, so both classes share its
	 * entries.
	 */
	private static final HashMap guistate = VENTETITANEBLOCKGui.guistate;
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	public VENTETITANEBLOCKGuiWindow(VENTETITANEBLOCKGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are 240 by 200, but the background is drawn 250 by 200 from 4 pixels left of and
		// above field_147003_i and field_147009_r.
		this.field_146999_f = 240;
		this.field_147000_g = 200;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The superclass draw runs between func_230446_a_ and func_230459_a_, and that order fixes
		// which output lands on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// The tint is reset to opaque white and standard alpha blending is enabled for the PNG
		// textures. It is disabled again after the last slot so later drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/metierbase2.png"));
		func_238463_a_(ms, this.field_147003_i - 4, this.field_147009_r - 4, 0, 0, 250, 200, 250, 200);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		// The slot frames are 20 by 20 and spaced 27 pixels apart: 110 horizontally with 24, 51
		// and 78 vertically, plus 83 and 137 horizontally at 51.
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 24, 0,0,20,20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 51, 0,0,20,20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 78, 0,0,20,20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 51, 0,0,20,20, 20, 20);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));
		func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 51, 0,0,20,20, 20, 20);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Only key code 256 is handled here: it returns true so super is skipped, and other keys
		// go to super.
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
		this.field_230712_o_.func_238421_b_(ms, "Titane Block", 89, 8, -10066330);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// This is the counterpart of func_231158_b_, which passes true to the same call. Both run
		// after their superclass versions.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
	}
}
