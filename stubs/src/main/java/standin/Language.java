// The stand-in game's translations: every en_us lang file of the namespaces in the registries.
package standin;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import net.minecraft.core.registries.BuiltInRegistries;

public class Language {
	private static Map<String, String> translations;

	public static void clear() { translations = null; }

	/** The translation of a key, or the key itself where there is none. */
	public static String get(String key) {
		if (translations == null) load();
		return translations.getOrDefault(key, key);
	}

	private static void load() {
		translations = new HashMap<>();
		var namespaces = new TreeSet<String>();
		BuiltInRegistries.REGISTRY.entrySet().forEach(registry -> registry.getValue().value().entrySet()
			.forEach(e -> namespaces.add(e.getKey().location().getNamespace())));
		for (String namespace : namespaces) {
			// Only en_us loads here; the game loads the chosen language.
			var lang = Game.readJson("assets/" + namespace + "/lang/en_us.json");
			if (lang != null) lang.entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
		}
	}
}
