/*
 * Checks, through direct procedure calls, reflection and the harness's respawn and login hooks,
 * that the mod's variables keep their values and that each change reaches the client copy.
 * Procedures get their inputs from a deps map of named values. Client values are often set to -1
 * beforehand, so an assertion passes only if a sync really wrote them.
 */
package fr.fenteto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.fenteto.procedures.GappresetQuandUneCommandeEstExecuteeProcedure;
import fr.fenteto.procedures.GivemineurQuandUneCommandeEstExecuteeProcedure;
import fr.fenteto.procedures.QG1QuandUneCommandeEstExecuteeProcedure;
import fr.fenteto.procedures.ResetmineurQuandUneCommandeEstExecuteeProcedure;

import java.lang.reflect.Field;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.loading.Loader;

import org.junit.jupiter.api.Test;

/** Job 9: player, world and map variables, kept per player and world, written by procedures, synced to the client. */
class VariablesTest extends ModTest {

	@Test
	void minerCommandsWriteThePlayerAndReachTheClient() {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.metier_mineur_xp = 12;
		v.metier_mineur_lvl = 7;
		v.metier_mineur_xpmax = 900;
		v.metier_farmeur_xpmax = 700;
		v.metier_maj_xpmax = 800;
		FentetoVModVariables.PlayerVariables c = vars(clientPlayer);
		// -1 on the client side means a passing check below proves the sync wrote these fields.
		c.metier_mineur_xp = c.metier_mineur_lvl = c.metier_farmeur_xpmax = -1;
		// A second player whose miner xp must stay 0, showing the procedure only writes the entity
		// passed in.
		ServerPlayerEntity other = new ServerPlayerEntity((ServerWorld) player.field_70170_p, "Other");

		// Whatever the 12, 7 and 700 set above, the miner xp becomes 400, its level 0 and the
		// farmer xpmax 400.
		GivemineurQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		for (FentetoVModVariables.PlayerVariables side : new FentetoVModVariables.PlayerVariables[]{v, vars(clientPlayer)}) {
			assertEquals(400, side.metier_mineur_xp);
			assertEquals(0, side.metier_mineur_lvl);
			assertEquals(400, side.metier_farmeur_xpmax);
		}
		assertEquals(0, vars(other).metier_mineur_xp);

		v.metier_mineur_lvl = 5;
		v.metier_farmeur_lvl = 6;
		v.metier_farmeur_xp = 60;
		v.metier_maj_lvl = 7;
		v.metier_maj_xp = 70;
		v.metier_mineur_xpmax = v.metier_farmeur_xpmax = v.metier_maj_xpmax = 1000;
		c.metier_mineur_xp = c.metier_maj_lvl = c.metier_maj_xpmax = -1;
		ResetmineurQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("entity", player));
		for (FentetoVModVariables.PlayerVariables side : new FentetoVModVariables.PlayerVariables[]{v, vars(clientPlayer)}) {
			// The six level and xp fields are summed so one check covers them; the three xpmax
			// fields each return to 400.
			assertEquals(0, side.metier_mineur_xp + side.metier_mineur_lvl + side.metier_farmeur_lvl + side.metier_farmeur_xp
					+ side.metier_maj_lvl + side.metier_maj_xp);
			assertEquals(400, side.metier_mineur_xpmax);
			assertEquals(400, side.metier_farmeur_xpmax);
			assertEquals(400, side.metier_maj_xpmax);
		}
	}

	@Test
	void everyPlayerFieldSyncsToTheClient() throws IllegalAccessException {
		FentetoVModVariables.PlayerVariables v = vars(player);
		FentetoVModVariables.PlayerVariables defaults = new FentetoVModVariables.PlayerVariables();
		// getFields lists public fields only; each must be a double or a boolean, because any
		// other type falls to setBoolean and throws.
		Field[] fields = FentetoVModVariables.PlayerVariables.class.getFields();
		for (int i = 0; i < fields.length; i++)
			if (fields[i].getType() == double.class)
				fields[i].setDouble(v, i + 0.5);
			else
				fields[i].setBoolean(v, !fields[i].getBoolean(defaults));
		v.syncPlayerVariables(player);
		FentetoVModVariables.PlayerVariables client = vars(clientPlayer);
		for (Field field : fields)
			assertEquals(field.get(v), field.get(client), field.getName());

		for (Field field : fields)
			field.set(v, field.get(defaults));
		v.syncPlayerVariables(player);
		assertEquals(400, vars(clientPlayer).metier_maj_xpmax);
	}

	@Test
	void playerVariablesSurviveRespawnAndReachTheClientAtLogin() throws IllegalAccessException {
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.ranks = 3579;
		v.metier_maj_lvl = 6;
		v.metier_maj_xp = 120;
		v.take_Q1_S3 = true;
		v.REPUTATION = 11;
		// load() picks up the new player objects after respawn, as assertNotSame checks; one tick
		// then runs before both sides are compared.
		Loader.respawn();
		PlayerEntity oldPlayer = player;
		load();
		assertNotSame(oldPlayer, player);
		Loader.tick();
		for (FentetoVModVariables.PlayerVariables side : new FentetoVModVariables.PlayerVariables[]{vars(player), vars(clientPlayer)}) {
			assertEquals(3579, side.ranks);
			assertEquals(6, side.metier_maj_lvl);
			assertEquals(120, side.metier_maj_xp);
			assertTrue(side.take_Q1_S3);
			assertEquals(11, side.REPUTATION);
		}

		vars(player).ranks = 1234;
		// Posting the login event alone must push the server's 1234 to the client.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		assertEquals(1234, vars(clientPlayer).ranks);

		// Defaults set before a second respawn show that respawn copies the current values: xpmax
		// back to 400, ranks 0.
		for (Field field : FentetoVModVariables.PlayerVariables.class.getFields())
			field.set(vars(player), field.get(new FentetoVModVariables.PlayerVariables()));
		Loader.respawn();
		load();
		assertEquals(400, vars(player).metier_maj_xpmax);
		assertEquals(0, vars(clientPlayer).ranks);
	}

	@Test
	void questCounterAndGuildResetLiveInTheWorlds() {
		World server = player.field_70170_p;
		World client = clientPlayer.field_70170_p;
		// Counter zeroed and synced so the two QG1 calls below can be counted: each adds 1 and
		// reaches the client world.
		FentetoVModVariables.WorldVariables.get(server).tick_quest = 0;
		FentetoVModVariables.WorldVariables.get(server).syncData(server);

		QG1QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("world", server));
		QG1QuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("world", server));
		assertEquals(2, FentetoVModVariables.WorldVariables.get(server).tick_quest);
		assertEquals(2, FentetoVModVariables.WorldVariables.get(client).tick_quest);

		// World and map variables are synced by their own syncData calls and checked separately.
		FentetoVModVariables.WorldVariables.get(server).RESET_GUILDE = 3;
		FentetoVModVariables.WorldVariables.get(server).syncData(server);
		FentetoVModVariables.MapVariables.get(server).RESET_PERSI_STATUE = 5;
		FentetoVModVariables.MapVariables.get(server).syncData(server);
		assertEquals(3, FentetoVModVariables.WorldVariables.get(client).RESET_GUILDE);
		assertEquals(5, FentetoVModVariables.MapVariables.get(client).RESET_PERSI_STATUE);
		FentetoVModVariables.PlayerVariables v = vars(player);
		v.VAR_GUILD_APP = true;
		v.VAR_GUILDE = 7;
		v.STATU_GUILDE_PERSO = 9;
		v.syncPlayerVariables(player);
		// Gappreset needs both world and entity; it zeroes the guild reset values in the world and
		// map variables and the player's three guild fields, but leaves tick_quest at 2.
		GappresetQuandUneCommandeEstExecuteeProcedure.executeProcedure(deps("world", server, "entity", player));
		assertEquals(0, FentetoVModVariables.WorldVariables.get(server).RESET_GUILDE);
		assertEquals(0, FentetoVModVariables.WorldVariables.get(client).RESET_GUILDE);
		assertEquals(0, FentetoVModVariables.MapVariables.get(server).RESET_PERSI_STATUE);
		assertEquals(0, FentetoVModVariables.MapVariables.get(client).RESET_PERSI_STATUE);
		assertEquals(2, FentetoVModVariables.WorldVariables.get(client).tick_quest);
		for (FentetoVModVariables.PlayerVariables side : new FentetoVModVariables.PlayerVariables[]{v, vars(clientPlayer)}) {
			assertFalse(side.VAR_GUILD_APP);
			assertEquals(0, side.VAR_GUILDE);
			assertEquals(0, side.STATU_GUILDE_PERSO);
		}
	}
}
