/*
 * Builds a 240 by 200 client-side container screen for the lithium gem entry. Rendering goes
 * background call, superclass pass, then the mouse-position call. The gx/gy override lays a 250 by
 * 200 base image under five 20 by 20 boxes arranged in a cross, and the mouse-only override writes
 * the title. Escape is intercepted before the superclass sees it. A true/false pair on
 * field_195559_v spans init and removal.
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
public class VENTELITHIUMGEMGuiWindow extends ContainerScreen<VENTELITHIUMGEMGui.GuiContainerMod> {
	/**
	 * Filled from the container in the constructor and not changed afterwards.
	 */
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = VENTELITHIUMGEMGui.guistate;

	public VENTELITHIUMGEMGuiWindow(VENTELITHIUMGEMGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes are larger than the 176 by 166 used by the VENTEGUI screen, so the content
		// area here is wider and taller.
		this.field_146999_f = 240;
		this.field_147000_g = 200;
	}
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The superclass pass sits between the two calls, so the first call's output is drawn
		// under it and the last call's output over it.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white tint and default alpha blending apply to every draw until the disable call
		// at the end.
		RenderSystem.color4f(1.0f, 1.0f, 1.0f, 1.0f );
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/metierbase2.png"));{
			// The base image is 10 pixels wider than the 240 width and is shifted 4 up and 4 left.
			// Its left edge therefore sits outside the origin used by the boxes.
			func_238463_a_(ms, this.field_147003_i - 4, this.field_147009_r - 4, 0, 0, 250, 200, 250, 200);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));{
			// Top of a vertical column at x offset 110. The boxes step 27 pixels down: 24, 51, 78.
			func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 24, 0, 0, 20, 20, 20, 20);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));{
			func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));{
			func_238463_a_(ms, this.field_147003_i + 110, this.field_147009_r + 78, 0, 0, 20, 20, 20, 20);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));{
			// Left and right arms of the cross share the middle row at y offset 51. Their x
			// offsets 83 and 137 are each 27 pixels from the column at 110, so the centre box is
			// drawn only once.
			func_238463_a_(ms, this.field_147003_i + 83, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);
		}
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/slot.png"));{
			func_238463_a_(ms, this.field_147003_i + 137, this.field_147009_r + 51, 0, 0, 20, 20, 20, 20);
		}
	// Ends the blending turned on above. Every blended draw must stay before this call.
	RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the escape key
		if (key == 256) {
			// Consumed here with a true return, so the superclass does not also handle the key.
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
		// Title drawn at (91, 7). The x value differs from the other screens in this package,
		// which each use their own title offset.
		this.field_230712_o_.func_238421_b_(ms, "Lithium Gem", 91, 7  , -3407668);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed during init. The superclass removal runs first.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Repeated on each init call, after the superclass has finished its own setup.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
