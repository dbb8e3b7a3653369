package fr.fenteto;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.loading.Loader;

import org.junit.jupiter.api.BeforeAll;

/** Loads the mod once in the stand-in game; the tests share its server player and client. */
abstract class ModTest {
	/**
	 * Shared by every test in the class. Fields changed by one test persist into the next, so each
	 * test sets the values it reads.
	 */
	static PlayerEntity player;
	static PlayerEntity clientPlayer;

	@BeforeAll
	static void load() {
		Loader.start();
		player = Loader.player;
		clientPlayer = Minecraft.func_71410_x().field_71439_g;
	}

	static FentetoVModVariables.PlayerVariables vars(Entity entity) {
		// Gives null when the entity has no capability.
		return entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A procedure's dependency map from key, value pairs. */
	static Map<String, Object> deps(Object... keysAndValues) {
		Map<String, Object> map = new HashMap<>();
		// Keys and values alternate. An odd count throws on the missing value, a repeated key
		// keeps the later value, and null values are kept.
		for (int i = 0; i < keysAndValues.length; i += 2)
			map.put((String) keysAndValues[i], keysAndValues[i + 1]);
		return map;
	}
}
