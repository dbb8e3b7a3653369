// Stand-in for Forge's BasicTrade: a fixed trade.
package net.minecraftforge.common;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.merchant.villager.VillagerTrades;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MerchantOffer;

public class BasicTrade implements VillagerTrades.ITrade {
	private final ItemStack price, price2, forSale;
	private final int maxTrades, xp;

	/**
	 * Drops priceMult, which Forge passes on to the offer.
	 */
	public BasicTrade(ItemStack price, ItemStack price2, ItemStack forSale, int maxTrades, int xp, float priceMult) {
		this.price = price;
		this.price2 = price2;
		this.forSale = forSale;
		this.maxTrades = maxTrades;
		this.xp = xp;
	}

	public MerchantOffer func_221182_a(Entity trader, Random rand) {
		return new MerchantOffer(price, price2, forSale, maxTrades, xp);
	}
}
