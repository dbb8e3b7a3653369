// Stand-in for Minecraft 1.16.5's ServerPlayerEntity: closing its screen closes the client's too.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(ServerWorld world, String name) {
		super(world, name);
	}

	@Override
	public void func_71053_j() {
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}
}
