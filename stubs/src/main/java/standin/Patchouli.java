// Stand-in for Patchouli, present when the launcher is given --patchouli: the guide book item
// patchouli:guide_book and its book component patchouli:book. A book's tooltip shows the name in its
// book.json (data/<namespace>/patchouli_books/<path>/book.json), or that the book is missing.
package standin;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

public class Patchouli {
	public static final Identifier GUIDE_BOOK = Identifier.fromNamespaceAndPath("patchouli", "guide_book");
	public static DataComponentType<Identifier> BOOK;

	public static void register() {
		BOOK = Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE,
			ResourceKey.create(Registries.DATA_COMPONENT_TYPE, GUIDE_BOOK.withPath("book")), new DataComponentType<>());
		var key = ResourceKey.create(Registries.ITEM, GUIDE_BOOK);
		Registry.register(BuiltInRegistries.ITEM, key, new GuideBookItem(new Item.Properties().setId(key).stacksTo(1)));
		System.out.println("[patchouli] registered patchouli:guide_book and patchouli:book");
	}

	static class GuideBookItem extends Item {
		GuideBookItem(Properties properties) {
			super(properties);
		}

		@Override
		public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
				Consumer<Component> tooltip, TooltipFlag flag) {
			Identifier book = stack.get(BOOK);
			if (book == null) return;
			String path = "data/" + book.getNamespace() + "/patchouli_books/" + book.getPath() + "/book.json";
			var json = Game.readJson(path);
			tooltip.accept(Component.literal(json == null ? "Missing book " + book : json.get("name").getAsString()));
		}
	}
}
