// Stand-in for Forge's NetworkHooks: opens the container on the server, then, as the open-window
// packet does, builds the client's container from the position and opens its screen.
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
	private static int windowId;

	public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, BlockPos pos) {
		// One counter for all players that never wraps; Forge's is per player, from 1 to 100.
		int id = ++windowId;
		Container container = provider.createMenu(id, player.field_71071_by, player);
		player.field_71070_bA = container;
		Minecraft minecraft = Minecraft.func_71410_x();
		PacketBuffer data = new PacketBuffer(Unpooled.buffer()).func_179255_a(pos);
		Container clientContainer = container.func_216957_a().create(id, minecraft.field_71439_g.field_71071_by, data);
		ScreenManager.func_216909_a(container.func_216957_a(), minecraft, clientContainer, provider.func_145748_c_());
	}
}
