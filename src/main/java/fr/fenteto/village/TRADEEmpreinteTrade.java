/*
 * On each VillagerTradesEvent, adds one trade to the level-5 trade list of profession
 * field_221164_n. Other professions are left untouched.
 */
package fr.fenteto.village;

import fr.fenteto.item.EmpreintedetetedehammerenpierreItem;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.util.List;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TRADEEmpreinteTrade {
	@SubscribeEvent
	public static void registerTrades(VillagerTradesEvent event) {
		Int2ObjectMap<List<VillagerTrades.ITrade>> trades = event.getTrades();
		if (event.getType() == VillagerProfession.field_221164_n) {
			// The player pays 64 of one item plus 3 of another and gets the hammer-head imprint
			// item. The trade allows 1 use and gives 50 xp, with a price multiplier of 0.05.
			trades.get(5).add(new BasicTrade(new ItemStack(Items.field_151166_bC, 64), new ItemStack(Items.field_205158_fa, 3), new ItemStack(EmpreintedetetedehammerenpierreItem.block), 1, 50, 0.05F));
		}
	}
}
