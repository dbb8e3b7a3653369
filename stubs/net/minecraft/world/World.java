// Stand-in for Minecraft 1.16.5's World: block states kept in a map (air elsewhere); the drops
// spawned and the sounds played are recorded.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public abstract class World implements IWorld {
	private final boolean isRemote;
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	/** Item drops spawned in this world, by position. */
	public final Map<BlockPos, List<ItemStack>> drops = new HashMap<>();
	/** Sounds played in this world. */
	public final List<SoundEvent> sounds = new ArrayList<>();

	protected World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean func_201670_d() {
		return isRemote;
	}

	public BlockState func_180495_p(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	/**
	 * Flags are ignored and no neighbours are updated; unlike Minecraft, which can return false,
	 * this always returns true.
	 */
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (state.func_177230_c() == Blocks.field_150350_a)
			states.remove(pos);
		else
			states.put(pos, state);
		return true;
	}

	/**
	 * No break particles or sound are played here, unlike Minecraft.
	 */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public void spawnDrop(BlockPos pos, ItemStack stack) {
		drops.computeIfAbsent(pos, p -> new ArrayList<>()).add(stack);
	}

	/**
	 * Records the event only, where Minecraft sends the sound to nearby players.
	 */
	public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		sounds.add(sound);
	}

	public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	public MinecraftServer func_73046_m() {
		return null;
	}
}
