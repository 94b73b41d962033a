// The Fabric start of the stand-in: reads fabric.mod.json, calls the main entrypoints, then the client
// ones, and fires Fabric API's events for the game.
package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class FabricLoader implements Loader {
	@Override
	public void start() {
		JsonObject mod = Game.readJson("fabric.mod.json");
		System.out.println("[fabric] loading " + mod.get("id").getAsString() + " " + mod.get("version").getAsString());
		var entrypoints = mod.getAsJsonObject("entrypoints");
		for (var name : entrypoints.getAsJsonArray("main")) {
			System.out.println("[fabric] main entrypoint " + name.getAsString());
			((ModInitializer) create(name.getAsString())).onInitialize();
		}
		// Fabric treats a missing "client" list as empty, but Gson's getAsJsonArray gives null
		// here, so the loop needs the list to be present.
		for (var name : entrypoints.getAsJsonArray("client")) {
			System.out.println("[fabric] client entrypoint " + name.getAsString());
			((ClientModInitializer) create(name.getAsString())).onInitializeClient();
		}
	}

	private static Object create(String className) {
		try {
			// Only a class name with a public no-argument constructor works; Fabric also accepts
			// field and method references written with ::.
			return Class.forName(className).getConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create entrypoint " + className, e);
		}
	}

	@Override
	public boolean allowDamage(LivingEntity entity, DamageSource source, float amount) {
		return ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, source, amount);
	}

	@Override
	public void afterDeath(LivingEntity entity, DamageSource source) {
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(entity, source);
	}

	@Override
	public void serverTick(MinecraftServer server, boolean end) {
		// Start-of-tick calls fire nothing here; Fabric also has START_SERVER_TICK, which this
		// stub never invokes.
		if (end) ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
	}

	@Override
	public void playerJoin(Player player) {
		ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new ServerGamePacketListenerImpl(player), null, Game.server);
	}

	@Override
	public List<ItemStack> tabAdditions(ResourceKey<CreativeModeTab> tab) {
		List<ItemStack> items = new ArrayList<>();
		CreativeModeTabEvents.modifyOutputEvent(tab).invoker().modifyOutput(item -> items.add(new ItemStack(item)));
		return items;
	}
}
