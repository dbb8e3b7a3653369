// Stand-in for Minecraft 1.16.5's ScreenManager: the screen factory of each container type.
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public class ScreenManager {
	private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

	public static <M extends Container, U extends Screen> void registerFactory(ContainerType<? extends M> type,
			IScreenFactory<M, U> factory) {
		FACTORIES.put(type, factory);
	}

	/** Opens the screen of the container's type on the client, as the open-window packet does. */
	@SuppressWarnings("unchecked")
	public static <M extends Container> void func_216909_a(ContainerType<?> type, Minecraft minecraft, M container, ITextComponent title) {
		IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
		// A missing factory throws here; the game only logs a warning and opens no screen.
		if (factory == null)
			throw new IllegalStateException("No screen registered for container type " + type.getRegistryName());
		minecraft.func_147108_a(factory.create(container, minecraft.field_71439_g.field_71071_by, title));
	}

	public interface IScreenFactory<T extends Container, U extends Screen> {
		U create(T container, net.minecraft.entity.player.PlayerInventory inventory, ITextComponent title);
	}
}
