// Stand-in for the game's MutableComponent. Translations come from the lang files (standin.Language);
// a key without one prints as the key itself.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

import standin.Language;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final boolean translated;
	private ChatFormatting style;

	MutableComponent(String text, Object[] args, boolean translated) {
		this.text = text;
		this.args = args;
		this.translated = translated;
	}

	public MutableComponent withStyle(ChatFormatting style) {
		// This stub replaces the whole style; Minecraft's withStyle adds the formatting to the
		// style already set.
		this.style = style;
		return this;
	}

	public ChatFormatting getStyle() { return style; }

	@Override
	public String getString() {
		if (!translated) return text;
		Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
		return String.format(Language.get(text), shown);
	}

	@Override
	public String toString() { return getString(); }
}
