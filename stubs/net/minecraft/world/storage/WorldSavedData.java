// Stand-in for Minecraft 1.16.5's WorldSavedData.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT compound);

	/** Nothing is written to disk in the stand-in. */
	public void func_76185_a() {
	}
}
