// Stand-in for Minecraft 1.16.5's DimensionSavedDataManager: saved data kept by name.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class DimensionSavedDataManager {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T extends WorldSavedData> T func_215752_a(Supplier<T> factory, String name) {
		// Never reads from disk; Minecraft's manager loads saved data before calling the factory.
		return (T) data.computeIfAbsent(name, n -> factory.get());
	}
}
