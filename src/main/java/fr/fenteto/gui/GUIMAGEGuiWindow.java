/*
 * Client-only container screen that shows one player's level and xp. It paints a 250 by 200
 * backdrop and an empty 120 by 10 bar, then up to four bar overlays. Each overlay is chosen by its
 * own GUIXPMAGE procedure, which is given the screen's entity. It then writes a title, labels, and
 * two numbers read from the entity's player-variables capability. The entity comes from the
 * GUIMAGEGui.GuiContainerMod passed to the constructor and is the only input to both the
 * procedures and the displayed numbers. func_230430_a_ calls func_230446_a_, the superclass and
 * func_230459_a_ in that order. func_231158_b_ sets the field_195559_v flag and func_231164_f_
 * clears it.
 */
package fr.fenteto.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import fr.fenteto.FentetoVModVariables;
import fr.fenteto.procedures.GUIXPMAGE100Procedure;
import fr.fenteto.procedures.GUIXPMAGE25Procedure;
import fr.fenteto.procedures.GUIXPMAGE50Procedure;
import fr.fenteto.procedures.GUIXPMAGE75Procedure;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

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
public class GUIMAGEGuiWindow extends ContainerScreen<GUIMAGEGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Same map object as GUIMAGEGui.guistate, so entries are shared between both names.
	 */
	private static final HashMap guistate = GUIMAGEGui.guistate;

	/**
	 * Copies world, position and entity from the container and sets the size to 240 by 200;
	 * func_230451_b_ calls methods on entity, so the container must supply a non-null one.
	 */
	public GUIMAGEGuiWindow(GUIMAGEGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.field_146999_f = 240;
		this.field_147000_g = 200;
	}

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// Each call paints over the previous one's output, so the order must be kept.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// White at full alpha and the default blend function draw the textures in their own
		// colours, with transparent pixels left see-through.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/mineur_gui.png"));
		// The 250 by 200 backdrop sits 5 left and 4 above field_147003_i / field_147009_r,
		// spanning -5..245 across and -4..196 down relative to them.
		this.func_238463_a_(ms, this.field_147003_i + 0 - 5, this.field_147009_r + 0 - 4, 0, 0, 250, 200, 250, 200);

		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/lvl_0.png"));
		// The empty bar is drawn every frame before any overlay; all overlays reuse this exact 120
		// by 10 rectangle at offset (60, 52), so they line up with it.
		this.func_238463_a_(ms, this.field_147003_i + 60 - 0, this.field_147009_r + 52 - 0, 0, 0, 120, 10, 120, 10);

		// XP bar overlays, each drawn on top of the previous one
		if (GUIXPMAGE25Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			// The procedure receives a new HashMap holding one entry, "entity" mapped to this
			// screen's entity, so four maps are built on every frame.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/lvlma25.png"));
			this.func_238463_a_(ms, this.field_147003_i + 60 - 0, this.field_147009_r + 52 - 0, 0, 0, 120, 10, 120,
					10);
		}
		// Not an else-if: every check runs even if an earlier one passed. With only the 25 and 50
		// checks true, lvlma50 ends up on top; with all four true, lvlma100 does.
		if (GUIXPMAGE50Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/lvlma50.png"));
			this.func_238463_a_(ms, this.field_147003_i + 60 - 0, this.field_147009_r + 52 - 0, 0, 0, 120, 10, 120,
					10);
		}
		if (GUIXPMAGE75Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/lvl75_1.png"));
			this.func_238463_a_(ms, this.field_147003_i + 60 - 0, this.field_147009_r + 52 - 0, 0, 0, 120, 10, 120,
					10);
		}
		if (GUIXPMAGE100Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll))) {
			Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("fenteto_v:textures/lvlma100.png"));
			this.func_238463_a_(ms, this.field_147003_i + 60 - 0, this.field_147009_r + 52 - 0, 0, 0, 120, 10, 120,
					10);
		}
		// Restores the blend state for whatever is drawn next.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// For key code 256 the call on field_230706_i_.field_71439_g runs and true keeps the
		// superclass from handling that key; all other codes go to super.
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
		// Title and labels use fixed positions and packed int colours.
		this.field_230712_o_.func_238421_b_(ms, "Mage", 108, 10, -65332);
		// When the entity lacks the capability, orElse supplies a new PlayerVariables, so its
		// default value is shown. The (int) cast applies to the whole field access, dropping any
		// fractional part.
		this.field_230712_o_.func_238421_b_(ms, "Level : "+(int) entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()).metier_maj_lvl+"", 86, 24, -6710887);
		this.field_230712_o_.func_238421_b_(ms, "Comment XP ?", 13, 70, -6710887);
		this.field_230712_o_.func_238421_b_(ms, "Les gains", 13, 84, -6710887);
		// The xp value is read the same way, with its own capability lookup and fallback object,
		// and is drawn alone at (107, 41).
		this.field_230712_o_.func_238421_b_(ms, ""+(int) entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()).metier_maj_xp+"", 107, 41, -6710887);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the field_195559_v flag after super, undoing func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// Sets the flag to true once super has run; func_231164_f_ resets it.
		minecraft.field_195559_v.func_197967_a(true);
	}
}
