/*
 * Gives the entity, if it is a LivingEntity, a new EffectInstance of Effects.field_76439_r through
 * func_195064_c. The effect has an 80-tick duration, amplifier 1 and both trailing flags false.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class EXILLIUMIArmorEvenementDeTickDuCasqueProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// An entity key mapped to null returns silently; only a wholly absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure EXILLIUMIArmorEvenementDeTickDuCasque!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not a LivingEntity pass through with no effect and no log.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 80, 1, (false), (false)));
	}
}
