/*
 * Client-side container screen that draws a centred 200 by 180 panel, a title, three row labels,
 * three "On / Off" buttons and a "<" button. The constructor copies the world, block coordinates
 * and player from the StaffModGui2Gui.GuiContainerMod, and each button handler later reuses those
 * x, y, z and entity values. A click sends a StaffModGui2Gui.ButtonPressedMessage through
 * FentetoVMod.PACKET_HANDLER and then runs StaffModGui2Gui.handleButtonAction locally with the
 * same index.
 */
package fr.fenteto.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.fenteto.FentetoVMod;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StaffModGui2GuiWindow extends ContainerScreen<StaffModGui2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = StaffModGui2Gui.guistate;
	public StaffModGui2GuiWindow (StaffModGui2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 200;
		this.field_147000_g = 180;
	}
	private static final ResourceLocation texture = new ResourceLocation("fenteto_v:textures/staff_mod_gui_2.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}
	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Opaque white colour and default blending are set so the texture is not tinted and keeps
		// its alpha; blending is turned off again at the end so later drawing is not affected.
		RenderSystem.color4f(1, 1, 1, 1);
RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centres the panel: with field_230708_k_ = 400 and field_146999_f = 200, k = (400 - 200)
		// / 2 = 100; an odd difference such as 401 - 200 rounds down to 100.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed: func_71053_j is called and true is returned, so the superclass
		// never sees that key; other keys fall through.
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
		// Label rows sit at y 32, 59 and 86, 27 apart and 5 pixels below the tops of the button
		// rows at 27, 54 and 81, so rows and labels have to be moved together.
		this.field_230712_o_.func_238421_b_(ms, "Staff Mod - Fenteto", 45, 14, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Animateur", 9, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Dévellopeur", 9, 59, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Builder", 9, 86, -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Paired with the func_197967_a(false) call in func_231164_f_.
		minecraft.field_195559_v.func_197967_a(true);
		// The On / Off column starts 126 from field_147003_i and is 66 wide, ending at 192 inside
		// the 200 width; the lambda reads x, y, z and entity when the button is clicked.
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 27, 66, 20, new StringTextComponent("On / Off"), e -> {
			// Index 0 goes both into the server message and to the local handler, so both sides
			// must agree on its meaning; this screen uses indices 0 to 3.
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModGui2Gui.ButtonPressedMessage(0, x, y, z));
			StaffModGui2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 54, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModGui2Gui.ButtonPressedMessage(1, x, y, z));
			StaffModGui2Gui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 81, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModGui2Gui.ButtonPressedMessage(2, x, y, z));
			StaffModGui2Gui.handleButtonAction(entity, 2, x, y, z);
		}));
		// The "<" button sits at the lower left, spanning 4 to 34 across and 155 to 175 down,
		// inside the 180 height.
		this.func_230480_a_(new Button(this.field_147003_i + 4, this.field_147009_r + 155, 30, 20, new StringTextComponent("<"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModGui2Gui.ButtonPressedMessage(3, x, y, z));
			StaffModGui2Gui.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
