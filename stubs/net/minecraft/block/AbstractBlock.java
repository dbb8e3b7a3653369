// Stand-in for Minecraft 1.16.5's AbstractBlock and its Properties builder.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	protected final Material field_149764_J;

	protected AbstractBlock(Properties properties) {
		this.field_149764_J = properties.material;
	}

	public static class Properties {
		private final Material material;

		private Properties(Material material) {
			this.material = material;
		}

		public static Properties func_200945_a(Material material) {
			return new Properties(material);
		}

		/**
		 * The sound type is dropped in this stub, unlike Minecraft, which stores it in the
		 * properties.
		 */
		public Properties func_200947_a(SoundType sound) {
			return this;
		}

		/**
		 * Hardness and resistance are dropped here; Minecraft keeps them for mining and
		 * explosions.
		 */
		public Properties func_200948_a(float hardness, float resistance) {
			return this;
		}

		/**
		 * The light function is dropped here; Minecraft uses it for each state's light level.
		 */
		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			return this;
		}
	}
}
