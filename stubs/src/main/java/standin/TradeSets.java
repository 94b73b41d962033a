// The stand-in game's trade sets: data/<namespace>/trade_set/<path>.json, a list of offers:
// {"trades": [{"wants": {"id", "count"}, "also_wants": {...}, "gives": {...}, "max_uses", "xp", "price_multiplier"}]}
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;

public class TradeSets {
	/** The offers of the profession's trade set for that level; none where it has no set. */
	public static List<MerchantOffer> offers(VillagerProfession profession, int level) {
		var key = profession.tradeSetsByLevel().get(level);
		if (key == null) return List.of();
		Identifier id = key.location();
		String path = "data/" + id.getNamespace() + "/trade_set/" + id.getPath() + ".json";
		var tradeSet = Game.readJson(path);
		if (tradeSet == null) throw new IllegalStateException("Missing trade set " + id + " (" + path + ")");
		List<MerchantOffer> offers = new ArrayList<>();
		for (var trade : tradeSet.getAsJsonArray("trades")) {
			JsonObject t = trade.getAsJsonObject();
			offers.add(new MerchantOffer(cost(t.getAsJsonObject("wants")),
				Optional.ofNullable(t.getAsJsonObject("also_wants")).map(TradeSets::cost),
				new ItemStack(cost(t.getAsJsonObject("gives")).item(), t.getAsJsonObject("gives").get("count").getAsInt()),
				t.get("max_uses").getAsInt(), t.get("xp").getAsInt(), t.get("price_multiplier").getAsFloat()));
		}
		return offers;
	}

	private static ItemCost cost(JsonObject stack) {
		var id = Identifier.parse(stack.get("id").getAsString());
		var item = BuiltInRegistries.ITEM.getValue(id);
		if (item == null) throw new IllegalStateException("Unknown item " + id + " in a trade set");
		return new ItemCost(item, stack.get("count").getAsInt());
	}
}
