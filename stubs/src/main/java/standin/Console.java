// The stand-in game's console: one command a line, each printing what it did. See the README for the list.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class Console {
	public static void run(InputStream input) {
		var reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
		reader.lines().map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).forEach(line -> {
			System.out.println("> " + line);
			try {
				execute(line.split("\\s+"));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		});
	}

	private static void execute(String[] a) {
		Player player = Game.player;
		Inventory inventory = player.getInventory();
		switch (a[0]) {
			case "give" -> {
				var stack = new ItemStack(lookup(BuiltInRegistries.ITEM, a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1);
				String shown = stack.toString();
				// Unlike vanilla /give, which drops what does not fit as an item entity at the
				// player, a full inventory here only prints "inventory full" and the stack is not
				// placed anywhere.
				System.out.println(inventory.add(stack) ? "gave " + shown + " to " + player.getScoreboardName() : "inventory full");
			}
			case "select" -> {
				inventory.setSelectedSlot(Integer.parseInt(a[1]));
				System.out.println("selected slot " + a[1] + ": " + stack(inventory.getSelectedItem()));
			}
			case "inventory" -> {
				for (int i = 0; i < inventory.getContainerSize(); i++)
					if (!inventory.getItem(i).isEmpty()) System.out.println("slot " + i + ": " + stack(inventory.getItem(i)));
				System.out.println("off hand: " + stack(player.getOffhandItem()) + "; selected slot " + inventory.getSelectedSlot());
			}
			case "tooltip" -> inventory.getItem(Integer.parseInt(a[1]))
				.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL)
				.forEach(line -> System.out.println("  " + line.getString()));
			case "data" -> {
				if (a[1].equals("item")) {
					var item = inventory.getItem(Integer.parseInt(a[2]));
					System.out.println(stack(item));
					item.getComponents().forEach((type, value) -> System.out.println("  " + type + " = " + value));
				} else {
					entity(Game.entity(Integer.parseInt(a[2])));
				}
			}
			case "summon" -> {
				var type = lookup(BuiltInRegistries.ENTITY_TYPE, a[1]);
				Entity entity = type.create(Game.level());
				// Coordinates are applied only when all three follow the id, as in "summon zombie
				// 1 2 3" with five words; otherwise the entity keeps the position create gave it,
				// not the player's position as vanilla /summon uses.
				if (a.length > 4) entity.setPos(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
				Game.level().addFreshEntity(entity);
			}
			case "attack" -> player.attack(Game.entity(Integer.parseInt(a[1])));
			case "tick" -> {
				Game.tick(Integer.parseInt(a[1]));
				System.out.println("ticked " + a[1] + " (server tick " + Game.server.getTickCount() + ")");
			}
			case "setblock" -> {
				var pos = pos(a, 1);
				var block = lookup(BuiltInRegistries.BLOCK, a[4]);
				Game.level().setBlock(pos, block.defaultBlockState(), 3);
				var blockEntity = Game.level().getBlockEntity(pos);
				System.out.println("placed " + block + " at " + pos
					+ (blockEntity == null ? "" : " with " + blockEntity.getClass().getSimpleName()));
			}
			case "use" -> {
				var pos = pos(a, 1);
				BlockState state = Game.level().getBlockState(pos);
				if (state == null) throw new IllegalArgumentException("No block at " + pos);
				var result = state.getBlock().use(state, Game.level(), pos, player,
					new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5), pos));
				System.out.println("used " + state.getBlock() + ": " + result);
			}
			case "click" -> {
				var menu = player.containerMenu;
				if (menu == null) throw new IllegalStateException("No menu open");
				menu.clicked(Integer.parseInt(a[1]), player);
				String slots = menu.slots.stream().filter(s -> !(s.container instanceof Inventory))
					.map(s -> menu.slots.indexOf(s) + ": " + stack(s.getItem())).collect(Collectors.joining(", "));
				System.out.println("cursor: " + stack(menu.getCarried()) + "; menu slots " + slots);
			}
			case "close" -> player.closeContainer();
			case "screen" -> System.out.println(Minecraft.getInstance().describeScreen());
			case "key" -> {
				var screen = Minecraft.getInstance().screen;
				if (screen == null) throw new IllegalStateException("No screen open");
				System.out.println("key " + a[1] + " handled: " + screen.keyPressed(Integer.parseInt(a[1]), 0, 0)
					+ "; " + Minecraft.getInstance().describeScreen());
			}
			case "anvil" -> {
				var tool = inventory.getItem(Integer.parseInt(a[1]));
				var material = inventory.getItem(Integer.parseInt(a[2]));
				String shown = material.toString();
				System.out.println(AnvilMenu.repair(tool, material)
					? "repaired with " + shown + ": " + stack(tool) : "refused: " + shown + " can't repair " + stack(tool));
			}
			case "tab" -> {
				var tab = lookup(BuiltInRegistries.CREATIVE_MODE_TAB, a[1]);
				var key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab));
				System.out.println("tab " + key.location() + " \"" + tab.getDisplayName().getString() + "\", icon " + tab.getIconItem());
				tab.getDisplayItems().forEach(s -> System.out.println("  " + s.getItem()));
				Game.loader.tabAdditions(key).forEach(s -> System.out.println("  " + s.getItem() + " (added by the loader)"));
			}
			case "trades" -> {
				var profession = lookup(BuiltInRegistries.VILLAGER_PROFESSION, a[1]);
				System.out.println(profession.name().getString());
				BuiltInRegistries.POINT_OF_INTEREST_TYPE.entrySet().stream()
					.filter(e -> profession.heldJobSite().test(e.getValue()))
					.forEach(e -> System.out.println("  job site " + e.getKey().location() + ": "
						+ e.getValue().value().matchingStates().stream().map(s -> s.getBlock().toString()).sorted().toList()));
				for (int level = 1; level <= 5; level++) {
					System.out.println("  level " + level + ":");
					Game.loader.offers(profession, level).forEach(o -> System.out.println("    " + o));
				}
			}
			case "join" -> Game.join(a[1]);
			case "registry" -> {
				Registry<?> registry = BuiltInRegistries.REGISTRY.getValue(Identifier.parse(a[1]));
				registry.entrySet().stream().filter(e -> !e.getKey().location().getNamespace().equals("minecraft"))
					.forEach(e -> System.out.println(e.getKey().location() + " " + e.getValue().value().getClass().getName()
						+ (e.getValue().value() instanceof Item item ? " " + new ItemStack(item).get(net.minecraft.core.component.DataComponents.RARITY) : "")));
			}
			case "render" -> {
				Entity entity = Game.entity(Integer.parseInt(a[1]));
				render(entity, EntityRenderers.get(entity.getType()));
			}
			default -> System.out.println("unknown command " + a[0]);
		}
	}

	@SuppressWarnings("unchecked")
	private static <S extends EntityRenderState> void render(Entity entity, EntityRendererProvider<?> provider) {
		if (provider == null) throw new IllegalStateException("No renderer registered for " + entity.getType());
		var renderer = (EntityRenderer<?, S>) provider.create(new EntityRendererProvider.Context());
		Identifier texture = renderer.getTextureLocation(renderer.createRenderState());
		Game.requireTexture(texture);
		System.out.println(entity.describe() + " rendered by " + renderer.getClass().getName() + " with " + texture);
	}

	private static void entity(Entity e) {
		System.out.printf("%s at %s motion %s on ground %s fire ticks %d%n", e.describe(), e.position(),
			e.getDeltaMovement(), e.onGround(), e.getRemainingFireTicks());
		if (e instanceof LivingEntity living) {
			System.out.printf("  health %.2f/%.2f damage cooldown %d held %s%n", living.getHealth(), living.getMaxHealth(),
				living.damageCooldownTime, stack(living.getMainHandItem()));
			for (MobEffectInstance effect : living.getActiveEffects()) System.out.println("  effect " + effect);
		}
		if (e instanceof Mob mob) System.out.println("  target " + (mob.getTarget() == null ? "none" : mob.getTarget().describe())
			+ (mob instanceof Vex vex ? ", charging " + vex.isCharging() : ""));
		if (e instanceof ItemEntity item) System.out.println("  item " + item.getItem() + " pickup delay " + item.getPickupDelay());
		if (e instanceof Player p) System.out.println("  tags " + p.entityTags());
	}

	private static String stack(ItemStack stack) {
		if (stack.isEmpty()) return "empty";
		return stack + (stack.isDamageableItem() ? " (durability " + (stack.getMaxDamage() - stack.getDamageValue())
			+ "/" + stack.getMaxDamage() + ")" : "");
	}

	private static BlockPos pos(String[] a, int from) {
		return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
	}

	/** An entry by id; a bare path is looked up in the mod's namespace first, then in minecraft's. */
	private static <T> T lookup(Registry<T> registry, String id) {
		// Unlike vanilla ids, where a bare path always means minecraft:, a bare path here matches
		// every namespace; the comparator sorts on a boolean, and false comes before true, so a
		// non-minecraft entry is found first.
		T value = id.contains(":") ? registry.getValue(Identifier.parse(id))
			: registry.entrySet().stream().filter(e -> e.getKey().location().getPath().equals(id))
				.sorted(Comparator.comparing(e -> e.getKey().location().getNamespace().equals("minecraft")))
				.map(e -> e.getValue().value()).findFirst().orElse(null);
		if (value == null) throw new IllegalArgumentException("Unknown id " + id + " in " + registry.key().location());
		return value;
	}
}
