// The loader's part in the stand-in game: each start (Fabric, Forge, NeoForge) loads the mod, and the
// game fires its events through it.
package standin;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;

public interface Loader {
	/** Loads the mod: constructs its start classes and fires the loader's start-up events. */
	void start();

	/** Incoming damage; false cancels it. */
	boolean allowDamage(LivingEntity entity, DamageSource source, float amount);

	void afterDeath(LivingEntity entity, DamageSource source);

	void serverTick(MinecraftServer server, boolean end);

	void playerJoin(Player player);

	/** The items that the loader's mods add to a creative tab. */
	List<ItemStack> tabAdditions(ResourceKey<CreativeModeTab> tab);

	/** A profession's offers at a villager level: from its trade sets, unless the loader has its own. */
	default List<MerchantOffer> offers(VillagerProfession profession, int level) {
		return TradeSets.offers(profession, level);
	}
}
