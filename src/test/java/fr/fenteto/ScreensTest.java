/*
 * Opens each of the mod's menus through NetworkHooks.openGui on the server player and checks the
 * client screen that results: its class, the text the font recorded in one frame and the order of
 * texture bindings. open, render and bound are used in that order, since render clears the font
 * and texture records that bound then reads. close sends key 256 (GLFW escape) and checks that the
 * screen, the server's open container and the key repeat flag are all cleared.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.*;

import fr.fenteto.gui.*;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.fml.loading.Loader;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ScreensTest extends ModTest {
	/**
	 * Matches the (id, inventory, buffer) constructor of each GuiContainerMod, so open can take
	 * them as method references.
	 */
	interface Menu {
		Container make(int id, PlayerInventory inventory, PacketBuffer data);
	}

	static final Minecraft mc() {
		return Minecraft.func_71410_x();
	}

	static Screen open(Menu menu) {
		BlockPos pos = new BlockPos(3, 64, -5);
		// The same position goes to openGui and, through func_179255_a, into a fresh buffer for
		// createMenu, so both sides build their container from one block position.
		NetworkHooks.openGui((ServerPlayerEntity) player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("screen");
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity p) {
				return menu.make(id, inventory, new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		}, pos);
		// Read right after openGui returns with no tick between, so the client screen must already
		// be set by then.
		return mc().field_71462_r;
	}

	static List<String> render() {
		// Both records are cleared before the frame so the list returned holds only this frame's
		// strings, each in the form x,y:text as the assertions below expect.
		mc().field_71466_p.drawn.clear();
		mc().func_110434_K().bound.clear();
		Loader.frame();
		return mc().field_71466_p.drawn;
	}

	static List<String> bound() {
		// Keeps order and repeats, so the shop's five slot bindings appear five times; paths are
		// compared as textures/name.png.
		return mc().func_110434_K().bound.stream().map(ResourceLocation::func_110623_a).collect(Collectors.toList());
	}

	static void close(Screen screen) {
		// The screen must report key 256 as handled; open turned key repeat on, so finding it off
		// shows the close path ran.
		assertTrue(screen.func_231046_a_(256, 0, 0));
		assertNull(mc().field_71462_r);
		assertNull(player.field_71070_bA);
		assertFalse(mc().field_195559_v.repeatEvents);
	}

	@Test
	void shopScreenOpensDrawsAndClosesOnEscape() {
		Screen screen = open(VENTERUBYGEMGui.GuiContainerMod::new);
		assertInstanceOf(VENTERUBYGEMGuiWindow.class, screen);
		assertSame(ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("fenteto_v:venterubygem")),
				player.field_71070_bA.func_216957_a());
		assertTrue(mc().field_195559_v.repeatEvents);
		assertTrue(render().contains("100,7:Ruby Gem"));
		assertEquals(List.of("textures/metierbase2.png", "textures/slot.png", "textures/slot.png", "textures/slot.png",
				"textures/slot.png", "textures/slot.png"), bound());
		close(screen);
	}

	@Test
	void mageScreenFillsTheBarToHalfTheThreshold() {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.metier_maj_lvl = 0;
		v.metier_maj_xp = 200;
		v.metier_maj_xpmax = 400;
		// Synced before opening so the client copy already holds level 0 and 200 of 400 xp when
		// the screen draws.
		v.syncPlayerVariables(player);
		Screen screen = open(GUIMAGEGui.GuiContainerMod::new);
		List<String> drawn = render();
		assertTrue(drawn.contains("108,10:Mage"));
		assertTrue(drawn.contains("86,24:Level : 0"));
		assertTrue(drawn.contains("107,41:200"));
		// At 200 of 400, half the threshold, the 25 and 50 bar textures are bound and no further
		// step.
		assertEquals(List.of("textures/mineur_gui.png", "textures/lvl_0.png", "textures/lvlma25.png", "textures/lvlma50.png"),
				bound());
		close(screen);
	}

	@Test
	void guildScreenDrawsItsThreeSections() {
		Screen screen = open(GUIGENEGAGui.GuiContainerMod::new);
		assertInstanceOf(GUIGENEGAGuiWindow.class, screen);
		// Each section label sits 71 units right of the previous one: x 0, 71, 142, all at y 34.
		assertTrue(render().containsAll(List.of("0,34:Quêtes", "71,34:Vente", "142,34:Statue")));
		assertEquals(List.of("textures/guigenega.png", "textures/test_gui_ga.png", "textures/elipse_ga.png", "textures/logo_ga.png",
				"textures/rectangle_ga.png", "textures/rectangle_ga.png", "textures/rectangle_ga.png", "textures/icon_quest_ga.png",
				"textures/dollard_ga.png", "textures/statu_ga.png"), bound());
		close(screen);
	}

	@Test
	void staffButtonsSwitchTheRoleOnTheServerAndTurnThePages() {
		// The tag is set on both the server and the client player so the screen lists Modérateur
		// before any press.
		player.func_184197_b("Modérateur");
		clientPlayer.func_184197_b("Modérateur");
		player.actionBar.clear();
		Screen screen = open(StaffModguiGui.GuiContainerMod::new);
		List<String> drawn = render();
		assertTrue(drawn.containsAll(List.of("45,14:Staff Mod - Fenteto", "9,59:Modérateur")));
		assertEquals(List.of("textures/staff_modgui.png"), bound());
		// Buttons are picked by index in the screen's list, which follows the order the screen
		// adds them.
		Button toggle = (Button) screen.field_230710_m_.get(1);
		assertEquals("On / Off", toggle.func_230458_i_().getString());

		// First press: the server keeps the tag and reports On while the client copy loses it;
		// second press removes the server tag and reports Off.
		toggle.func_230930_b_();
		assertTrue(player.func_184216_O().contains("Modérateur"));
		assertFalse(clientPlayer.func_184216_O().contains("Modérateur"));
		assertEquals(List.of("Modérateur : On"), player.actionBar);
		toggle.func_230930_b_();
		assertFalse(player.func_184216_O().contains("Modérateur"));
		assertEquals(List.of("Modérateur : On", "Modérateur : Off"), player.actionBar);

		// The > button replaces both the client screen and the server container with the second
		// page's.
		Button forward = (Button) screen.field_230710_m_.get(5);
		assertEquals(">", forward.func_230458_i_().getString());
		forward.func_230930_b_();
		Screen second = mc().field_71462_r;
		assertInstanceOf(StaffModGui2GuiWindow.class, second);
		assertInstanceOf(StaffModGui2Gui.GuiContainerMod.class, player.field_71070_bA);
		assertTrue(render().contains("9,32:Animateur"));
		assertEquals(List.of("textures/staff_mod_gui_2.png"), bound());

		Button back = (Button) second.field_230710_m_.get(3);
		assertEquals("<", back.func_230458_i_().getString());
		back.func_230930_b_();
		assertInstanceOf(StaffModguiGuiWindow.class, mc().field_71462_r);
		assertInstanceOf(StaffModguiGui.GuiContainerMod.class, player.field_71070_bA);
		close(mc().field_71462_r);
	}
}
