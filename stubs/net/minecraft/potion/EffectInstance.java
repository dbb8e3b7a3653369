// Stand-in for Minecraft 1.16.5's EffectInstance.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;

	/**
	 * Stores only the effect; Minecraft also keeps the duration, amplifier and both flags.
	 */
	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.effect = effect;
	}

	public Effect func_188419_a() {
		return effect;
	}
}
