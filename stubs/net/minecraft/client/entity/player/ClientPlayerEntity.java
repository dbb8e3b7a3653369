// Stand-in for Minecraft 1.16.5's ClientPlayerEntity: closing the screen also closes the container
// on the server, as the close packet does in the game.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.fml.loading.Loader;

public class ClientPlayerEntity extends PlayerEntity {
	public ClientPlayerEntity(ClientWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Loader.player.field_71070_bA = null;
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
