/*
 * Client-side container screen laid out like StaffModGui2GuiWindow but with five rows: it draws a
 * centred 200 by 180 panel from staff_modgui.png, a title, five labels, five "On / Off" buttons
 * and a ">" button at the lower right. Clicks go out as StaffModguiGui.ButtonPressedMessage
 * through FentetoVMod.PACKET_HANDLER and are mirrored locally through
 * StaffModguiGui.handleButtonAction, both using the coordinates and player copied from the
 * container in the constructor.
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
public class StaffModguiGuiWindow extends ContainerScreen<StaffModguiGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	private final static HashMap guistate = StaffModguiGui.guistate;
	public StaffModguiGuiWindow (StaffModguiGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are read by func_230450_a_ for the centring offsets and for the image size,
		// so the texture is drawn at exactly 200 by 180.
		this.field_146999_f = 200;
		this.field_147000_g = 180;
	}
	private static final ResourceLocation texture = new ResourceLocation("fenteto_v:textures/staff_modgui.png");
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
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Vertical centring works like the horizontal one: for field_230709_l_ = 300 and
		// field_147000_g = 180, l = (300 - 180) / 2 = 60.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);

RenderSystem.disableBlend();
	}
	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key 256 is handled by calling the player's func_71053_j and returning true before the
		// superclass runs.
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
		this.field_230712_o_.func_238421_b_(ms, "Staff Mod - Fenteto", 45, 14, -12829636);
		// The five labels step by 27 pixels from y 32 to 140, each 5 below the top of a button row
		// running from 27 to 135.
		this.field_230712_o_.func_238421_b_(ms, "Modérateur Test", 9, 32, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Modérateur", 9, 59, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Super Modérateur", 9, 86, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Responsable", 9, 113, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Administrateur", 9, 140, -12829636);
	}
	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Balances the func_197967_a(true) in func_231158_b_; dropping either call leaves
		// field_195559_v in the state the other one set.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Button positions are taken relative to field_147003_i and field_147009_r, read after the
		// superclass call above; each lambda captures this screen, so x, y, z and entity are read
		// at click time.
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 27, 66, 20, new StringTextComponent("On / Off"), e -> {
			// The index is the only thing telling buttons apart in both the message and the local
			// call; indices 0 to 4 are the toggles.
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(0, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 54, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(1, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 81, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(2, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 108, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(3, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 126, this.field_147009_r + 135, 66, 20, new StringTextComponent("On / Off"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(4, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// The ">" button ends at 162 + 30 = 192 across and 156 + 20 = 176 down, inside the 200 by
		// 180 panel, and carries index 5.
		this.func_230480_a_(new Button(this.field_147003_i + 162, this.field_147009_r + 156, 30, 20, new StringTextComponent(">"), e -> {
			FentetoVMod.PACKET_HANDLER.sendToServer(new StaffModguiGui.ButtonPressedMessage(5, x, y, z));
			StaffModguiGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
