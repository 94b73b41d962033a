// Stand-in for the game's trade sets: a data file's list of offers (read by standin.TradeSets).
package net.minecraft.world.item.trading;

import java.util.List;

public record TradeSet(List<MerchantOffer> offers) {
}
