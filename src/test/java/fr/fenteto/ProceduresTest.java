/*
 * Calls the command, quest, box and hammer procedures with hand-built dependency maps against the
 * shared server player and its world. It then checks the effects: player and world variables
 * (which must also reach the client player's copies), placed and broken blocks, chat lines, played
 * sounds, inventory stacks and logged warnings. The world keeps a list of played sounds and a map
 * of drops by position, which tests read and clear.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenteto.block.CCDPBlock;
import fr.fenteto.block.CFDFBlock;
import fr.fenteto.block.CGABlock;
import fr.fenteto.block.CGOBlock;
import fr.fenteto.block.RUBYBLOCKSHOPBlock;
import fr.fenteto.gui.VENTEGUIGui;
import fr.fenteto.item.EXILLIUMIArmorItem;
import fr.fenteto.item.Fenteto_packHoeItem;
import fr.fenteto.item.Fenteto_packShovelItem;
import fr.fenteto.item.TitaneArmorItem;
import fr.fenteto.item.TitanePickaxeItem;
import fr.fenteto.procedures.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;

/** Job 15: the public procedures, each called on its own dependency map. */
class ProceduresTest extends ModTest {

	/**
	 * The server player's world; every test here writes blocks and reads sounds and drops through
	 * it.
	 */
	static World world() {
		return player.field_70170_p;
	}

	@Test
	void rankCommandsAddAndResetClears() throws IllegalAccessException {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.ranks = 0;
		// Each command adds to ranks: 0 + 500 = 500, then + 1000 = 1500, then Clas120 adds 120000
		// for 121500. The client copy must match without an explicit sync in the test.
		Giveclassement500QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(500, v.ranks);
		Giveclassement1000QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(1500, v.ranks);
		Clas120QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(121500, v.ranks);
		assertEquals(121500, vars(clientPlayer).ranks);

		// Picks every public field ending in _ranks, named imperial or starting with classement_.
		// Exactly 20 must match and all must be boolean, or setBoolean throws.
		List<Field> flags = new ArrayList<>();
		for (Field field : FentetoVModVariables.PlayerVariables.class.getFields())
			if (field.getName().endsWith("_ranks") || field.getName().equals("imperial") || field.getName().startsWith("classement_"))
				flags.add(field);
		assertEquals(20, flags.size());
		for (Field flag : flags)
			flag.setBoolean(v, true);
		// The reset must zero ranks and clear all 20 flags on both the server and the client
		// copies.
		ResetclassementQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(0, v.ranks);
		for (Field flag : flags) {
			assertFalse(flag.getBoolean(v), flag.getName());
			assertFalse(flag.getBoolean(vars(clientPlayer)), flag.getName());
		}
	}

	@Test
	void jobAndGuildCommandsWriteTheirFields() {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.metier_mineur_xp = 390;
		v.metier_mineur_xpmax = 400;
		// 390 becomes 540, so one call adds 150, and the result is not capped at the xpmax of 400.
		GivexpmineurQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(540, v.metier_mineur_xp);

		FentetoVModVariables.WorldVariables.get(world()).GLOBAL_RANKS = 5;
		v.metier_mineur_lvl = v.metier_farmeur_lvl = v.metier_farmeur_xp = v.metier_maj_lvl = v.metier_maj_xp = 9;
		v.metier_mineur_xpmax = v.metier_farmeur_xpmax = v.metier_maj_xpmax = 900;
		// Needs both keys: GLOBAL_RANKS lives in the world variables and the job fields in the
		// player's.
		ResetglobaljobsQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("world", world(), "entity", player));
		assertEquals(0, FentetoVModVariables.WorldVariables.get(world()).GLOBAL_RANKS);
		assertEquals(0, v.metier_mineur_lvl + v.metier_mineur_xp + v.metier_farmeur_lvl + v.metier_farmeur_xp + v.metier_maj_lvl + v.metier_maj_xp);
		// Only the sum of the three xpmax values is checked: 1200, down from the 900 each was
		// given.
		assertEquals(1200, v.metier_mineur_xpmax + v.metier_farmeur_xpmax + v.metier_maj_xpmax);

		v.STATU_GUILDE_PERSO = 4;
		v.REPUTATION = 8;
		v.ranks = 2;
		v.metier_mineur_xp = 100;
		v.metier_maj_xp = 50;
		v.metier_farmeur_xp = 50;
		// From status 4, reputation 8, ranks 2 and xp 100, 50 and 50, the expected value is 53.5,
		// which also ends the last chat line.
		ValeurgeneralQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertEquals(53.5, v.VAR_GENER);
		assertEquals("§7|§1 Fenteto§r§7 | Voici vôtre Valeur de Réputation Générale : 53.5", player.chat.get(player.chat.size() - 1));

		v.GUILDE_QUEST = true;
		GuildequestQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		assertFalse(v.GUILDE_QUEST);
		assertFalse(vars(clientPlayer).GUILDE_QUEST);

		FentetoVModVariables.WorldVariables w = FentetoVModVariables.WorldVariables.get(world());
		w.GUILDE_FDF = w.GUILDE_GA = w.GUILDE_GDO = w.GUILDE_CDP = 1;
		// syncData pushes the 1s to the client first, so the reset must clear them on the client
		// side as well as the server.
		w.syncData(world());
		ResetallguildeQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("world", world()));
		for (FentetoVModVariables.WorldVariables side : new FentetoVModVariables.WorldVariables[]{w,
				FentetoVModVariables.WorldVariables.get(clientPlayer.field_70170_p)})
			assertEquals(0, side.GUILDE_FDF + side.GUILDE_GA + side.GUILDE_GDO + side.GUILDE_CDP);
	}

	@Test
	void questAcceptPlacesTheChestAndTakesTheQuest() {
		// Each row holds the accept procedure, the chest block it must place, its sound id in
		// fenteto_v, and the guild name the chat line must contain.
		Object[][] quests = {
				{(Consumer<Map<String, Object>>) QUETEACCEPTProcedure::executeProcedure, CFDFBlock.block, "accept_fdf", "La Flamme du Phénix"},
				{(Consumer<Map<String, Object>>) QUETEACCPETGAProcedure::executeProcedure, CGABlock.block, "ga_quest_accepted", "La Guilde d'Athéna"},
				{(Consumer<Map<String, Object>>) QUETEACCEPTGOProcedure::executeProcedure, CGOBlock.block, "go_quest_accepted",
						"Les Gardiens de l'Opulence"},
				{(Consumer<Map<String, Object>>) QUETEACCEPTCDPProcedure::executeProcedure, CCDPBlock.block, "cdp_quest_accepted",
						"La Confrérie de Poseïde"}};
		FentetoVModVariables.PlayerVariables v = vars(player);
		for (Object[] quest : quests) {
			v.GUILDE_QUEST = false;
			v.syncPlayerVariables(player);
			// A bedrock row along x from 997 to 10002 at the caller's y 64 and z 10 spans the
			// whole x range the chest may use. After the call, each cell must still be bedrock and
			// is then turned to air. The map passes x and y as Integer and z as Double.
			for (int i = 997; i <= 10002; i++)
				world().func_180501_a(new BlockPos(i, 64, 10), Blocks.field_150357_h.func_176223_P(), 3);
			((Consumer<Map<String, Object>>) quest[0]).accept(deps("world", world(), "x", 10, "y", 64, "z", 10.0, "entity", player));
			for (int i = 997; i <= 10002; i++) {
				assertSame(Blocks.field_150357_h, world().func_180495_p(new BlockPos(i, 64, 10)).func_177230_c(), "row at the caller's y and z");
				world().func_180501_a(new BlockPos(i, 64, 10), Blocks.field_150350_a.func_176223_P(), 3);
			}
			// The chosen chest position is stored in G_TR_X, G_TR_Y and G_TR_Z, with x and z in
			// 1000..10000 and y in 20..35; the block there must be this row's chest.
			int x = (int) v.G_TR_X, y = (int) v.G_TR_Y, z = (int) v.G_TR_Z;
			assertTrue(x >= 1000 && x <= 10000 && y >= 20 && y <= 35 && z >= 1000 && z <= 10000, x + " " + y + " " + z);
			assertNotNull(quest[1]);
			assertSame(quest[1], world().func_180495_p(new BlockPos(x, y, z)).func_177230_c());
			String message = player.chat.get(player.chat.size() - 1);
			assertTrue(message.contains((String) quest[3]), message);
			// The coordinates close the message, separated by §7 codes, and must match the stored
			// position.
			assertTrue(message.endsWith("X :" + x + "§7 Y :" + y + "§7 Z :" + z), message);
			SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("fenteto_v", (String) quest[2]));
			assertNotNull(sound);
			assertSame(sound, world().sounds.get(world().sounds.size() - 1));
			assertTrue(v.GUILDE_QUEST);
			assertTrue(vars(clientPlayer).GUILDE_QUEST);
			// The chest is broken again so the next row starts with no chest in the world.
			world().func_175655_b(new BlockPos(x, y, z), false);
		}
	}

	@Test
	void boxGivesTheChosenStackAndClosesTheScreen() {
		// Opens a VENTEGUI container on the server player so a client screen exists; the null
		// checks after each call show the procedure closes it.
		NetworkHooks.openGui((ServerPlayerEntity) player, new INamedContainerProvider() {
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("VENTEGUI");
			}

			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity entity) {
				return new VENTEGUIGui.GuiContainerMod(id, inventory, null);
			}
		}, new BlockPos(0, 0, 0));
		assertNotNull(Minecraft.func_71410_x().field_71462_r);
		// Indexed by BOXVALUE_E - 1: value 1 gives 30 of the first item and value 2 gives 10 of
		// the second, while values 3 to 8 give one item each; values 0 and 9 give nothing.
		Item[] rewards = {Items.field_151166_bC, Blocks.field_150475_bE.func_199767_j(), Fenteto_packHoeItem.block, Fenteto_packShovelItem.block,
				EXILLIUMIArmorItem.legs, EXILLIUMIArmorItem.helmet, TitanePickaxeItem.block, TitaneArmorItem.body};
		int[] counts = {30, 10, 1, 1, 1, 1, 1, 1};
		List<ItemStack> inventory = player.field_71071_by.field_70462_a;
		SoundEvent chime = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime"));
		for (int value = 0; value <= 9; value++) {
			vars(player).BOXVALUE_E = value;
			int before = inventory.size();
			// Clearing first makes the list check exact: each call, even for 0 and 9, plays the
			// chime once and no other sound.
			world().sounds.clear();
			BOXSUITEMERPCDProcedure.executeProcedure(deps("world", world(), "x", 1, "y", 2, "z", 3, "entity", player));
			assertNull(Minecraft.func_71410_x().field_71462_r);
			assertNull(player.field_71070_bA);
			assertEquals(List.of(chime), world().sounds);
			if (value < 1 || value > 8) {
				assertEquals(before, inventory.size(), "value " + value);
				continue;
			}
			// The reward is expected as a new last inventory entry; removing it restores the size
			// so the next value compares against the same baseline.
			ItemStack given = inventory.remove(inventory.size() - 1);
			assertEquals(before, inventory.size());
			assertSame(rewards[value - 1], given.func_77973_b(), "value " + value);
			assertEquals(counts[value - 1], given.func_190916_E(), "value " + value);
		}
	}

	private static BlockPos at(BlockPos c, int dx, int dy, int dz) {
		return new BlockPos(c.func_177958_n() + dx, c.func_177956_o() + dy, c.func_177952_p() + dz);
	}

	/** Fills the 3x3x3 cube around centre with the ruby shop block (bedrock at one ring cell), breaks with the given view. */
	private static void hammer(BlockPos c, float pitch, float yaw, BlockPos bedrock, List<BlockPos> ring) {
		Block stone = RUBYBLOCKSHOPBlock.block;
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					world().func_180501_a(at(c, dx, dy, dz), stone.func_176223_P(), 3);
		// One ring cell is overwritten with bedrock, which must survive the break.
		world().func_180501_a(bedrock, Blocks.field_150357_h.func_176223_P(), 3);
		// Earlier drops at the centre are cleared so the count below covers this break only.
		world().drops.remove(c);
		// The view is set before the call because the broken plane is expected to follow the
		// player's pitch and yaw.
		player.field_70125_A = pitch;
		player.field_70177_z = yaw;
		FentetoHammerQuandLeBlocEstDetruitAvecLoutilProcedure.executeProcedure(
				deps("world", world(), "x", c.func_177958_n(), "y", (double) c.func_177956_o(), "z", c.func_177952_p(), "entity", player));
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++) {
					BlockPos p = at(c, dx, dy, dz);
					// Bedrock stays, ring cells become air, and every other cell, including the
					// centre, keeps the shop block.
					Block expected = p.equals(bedrock) ? Blocks.field_150357_h : ring.contains(p) ? Blocks.field_150350_a : stone;
					assertSame(expected, world().func_180495_p(p).func_177230_c(), p + " pitch " + pitch + " yaw " + yaw);
				}
		// All drops are recorded at the centre: one stack of the shop block's item per broken ring
		// cell.
		List<ItemStack> drops = world().drops.get(c);
		assertEquals(ring.size(), drops.size());
		for (ItemStack drop : drops)
			assertSame(stone.func_199767_j(), drop.func_77973_b());
	}

	/**
	 * Collects the eight cells around c in the plane spanned by axisA and axisB, minus the bedrock
	 * cell when it lies there. With axes x and z and bedrock at c + (1, 0, 0), seven cells remain.
	 */
	private static List<BlockPos> ring(BlockPos c, BlockPos bedrock, int[] axisA, int[] axisB) {
		List<BlockPos> ring = new ArrayList<>();
		for (int a = -1; a <= 1; a++)
			for (int b = -1; b <= 1; b++) {
				BlockPos p = at(c, a * axisA[0] + b * axisB[0], a * axisA[1] + b * axisB[1], a * axisA[2] + b * axisB[2]);
				if ((a != 0 || b != 0) && !p.equals(bedrock))
					ring.add(p);
			}
		return ring;
	}

	@Test
	void hammerBreaksTheRingFacingTheViewButNotBedrock() {
		int[] x = {1, 0, 0}, y = {0, 1, 0}, z = {0, 0, 1};
		BlockPos down = new BlockPos(500, 70, 500), north = new BlockPos(600, 70, 600), west = new BlockPos(700, 70, 700);
		// Pitch 60 looks downward and breaks the horizontal x-z ring; pitch 0 with yaw 180 breaks
		// the x-y ring, and with yaw 90 the y-z ring. Each case puts bedrock on one ring cell, so
		// seven cells break.
		hammer(down, 60, 0, at(down, 1, 0, 0), ring(down, at(down, 1, 0, 0), x, z));
		hammer(north, 0, 180, at(north, 0, -1, 0), ring(north, at(north, 0, -1, 0), x, y));
		hammer(west, 0, 90, at(west, 0, 1, 1), ring(west, at(west, 0, 1, 1), y, z));
	}

	@Test
	void missingEntityLogsAndChangesNothing() {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.ranks = 42;
		v.GUILDE_QUEST = false;
		v.BOXVALUE_E = 1;
		BlockPos c = new BlockPos(800, 70, 800);
		// With pitch 60, a shop block at centre + (1, 0, 0) lies in the hammer's ring, so finding
		// it intact shows the hammer procedure changed nothing.
		world().func_180501_a(at(c, 1, 0, 0), RUBYBLOCKSHOPBlock.block.func_176223_P(), 3);
		player.field_70125_A = 60;
		int items = player.field_71071_by.field_70462_a.size(), sounds = world().sounds.size();
		List<String> warnings = new ArrayList<>();
		// Attaches a capturing appender to the mod logger, which must be a log4j core Logger for
		// the cast to hold; the finally block removes it even if a call throws.
		org.apache.logging.log4j.core.Logger logger = (org.apache.logging.log4j.core.Logger) FentetoVMod.LOGGER;
		AbstractAppender appender = new AbstractAppender("capture", null, null, true, Property.EMPTY_ARRAY) {
			public void append(LogEvent event) {
				warnings.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		logger.addAppender(appender);
		try {
			Map<String, Object> noEntity = deps("world", world(), "x", 800, "y", 70, "z", 800);
			// This map is empty, so the world key is missing too, yet the expected warning names
			// only the entity.
			Giveclassement1000QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps());
			QUETEACCEPTProcedure.executeProcedure(noEntity);
			BOXSUITEMERPCDProcedure.executeProcedure(noEntity);
			FentetoHammerQuandLeBlocEstDetruitAvecLoutilProcedure.executeProcedure(noEntity);
		} finally {
			logger.removeAppender(appender);
		}
		// One warning per call, in call order.
		assertEquals(List.of("Failed to load dependency entity for procedure Giveclassement1000QuandUneCommandeEstExecutee!",
				"Failed to load dependency entity for procedure QUETEACCEPT!", "Failed to load dependency entity for procedure BOXSUITEMERPCD!",
				"Failed to load dependency entity for procedure FentetoHammerQuandLeBlocEstDetruitAvecLoutil!"), warnings);
		assertEquals(42, v.ranks);
		assertFalse(v.GUILDE_QUEST);
		assertEquals(items, player.field_71071_by.field_70462_a.size());
		assertEquals(sounds, world().sounds.size());
		assertSame(RUBYBLOCKSHOPBlock.block, world().func_180495_p(at(c, 1, 0, 0)).func_177230_c());
	}
}
