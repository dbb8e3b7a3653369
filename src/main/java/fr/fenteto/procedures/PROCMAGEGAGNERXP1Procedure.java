/*
 * Grants rank points and job experience when a player crafts certain items. A Forge event
 * subscriber receives each crafting event and packs the player, position, world, crafted stack and
 * event into a string-keyed map. It hands that map to executeProcedure, which checks the crafted
 * stack's item against four branches in order. The matching branch adds the same amount, 25, 40,
 * 25 or 50, to both the ranks and metier_maj_xp fields of the player-variables capability, syncing
 * after each write.
 */
package fr.fenteto.procedures;

import fr.fenteto.FentetoVMod;
import fr.fenteto.FentetoVModVariables;
import fr.fenteto.item.TOTEMEMERAUDItem;
import fr.fenteto.item.TOTEMRUBIItem;
import fr.fenteto.item.TOTEMSAPHYRItem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class PROCMAGEGAGNERXP1Procedure {
	/**
	 * Returns before changing anything if entity or itemstack is missing; a warning is logged only
	 * when the key is absent, not when it maps to null. A stack that matches no branch leaves both
	 * counters untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				FentetoVMod.LOGGER.warn("Failed to load dependency entity for procedure PROCMAGEGAGNERXP1!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				FentetoVMod.LOGGER.warn("Failed to load dependency itemstack for procedure PROCMAGEGAGNERXP1!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if ((itemstack).func_77973_b() == Items.field_151153_ao) {
			{
				// The current value is read with a fresh default PlayerVariables as fallback. For
				// an entity without the capability, the following ifPresent therefore writes
				// nothing. Example: ranks 10 becomes 35.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).ranks) + (25);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ranks = _setval;
					// Sync runs once per field write, so each matching craft triggers two syncs.
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()))
								.metier_maj_xp) + (25);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.metier_maj_xp = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((itemstack).func_77973_b() == Blocks.field_150381_bn.func_199767_j()) {
			{
				// This branch is for the item form of Blocks.field_150381_bn, obtained through
				// func_199767_j so it can be compared by reference with the stack's item; it
				// awards 40 to each field.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).ranks) + (40);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ranks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()))
								.metier_maj_xp) + (40);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.metier_maj_xp = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((itemstack).func_77973_b() == Blocks.field_150382_bo.func_199767_j()) {
			{
				// Same 25-point award as the first branch, here for the item form of
				// Blocks.field_150382_bo.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).ranks) + (25);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ranks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()))
								.metier_maj_xp) + (25);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.metier_maj_xp = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		} else if ((itemstack).func_77973_b() == TOTEMSAPHYRItem.block || (itemstack).func_77973_b() == TOTEMEMERAUDItem.block
				|| (itemstack).func_77973_b() == TOTEMRUBIItem.block) {
			{
				// Any of the three totem blocks reaches this branch, which gives the largest
				// award, 50 to each field. Example: metier_maj_xp 100 becomes 150.
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables())).ranks) + (50);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ranks = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = ((entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new FentetoVModVariables.PlayerVariables()))
								.metier_maj_xp) + (50);
				entity.getCapability(FentetoVModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.metier_maj_xp = _setval;
							capability.syncPlayerVariables(entity);
						});
			}
		}
	}

	/**
	 * The annotation registers this class on the Forge event bus, so onItemCrafted runs for every
	 * crafting event with no other wiring.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onItemCrafted(PlayerEvent.ItemCraftedEvent event) {
			// Coordinates, world and event are stored under their keys, but executeProcedure reads
			// only entity and itemstack.
			Entity entity = event.getPlayer();
			World world = entity.field_70170_p;
			double i = entity.func_226277_ct_();
			double j = entity.func_226278_cu_();
			double k = entity.func_226281_cx_();
			ItemStack itemstack = event.getCrafting();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", i);
			dependencies.put("y", j);
			dependencies.put("z", k);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("itemstack", itemstack);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}
}
