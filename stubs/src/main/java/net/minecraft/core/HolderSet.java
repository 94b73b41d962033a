// Stand-in for the game's HolderSet: a list of entries, or a tag.
package net.minecraft.core;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	boolean contains(Holder<T> holder);

	@SafeVarargs
	static <E, T> HolderSet<T> direct(Function<E, Holder<T>> holder, E... values) {
		return new Direct<>(Arrays.stream(values).map(holder).toList());
	}

	record Direct<T>(List<Holder<T>> holders) implements HolderSet<T> {
		@Override public boolean contains(Holder<T> holder) { return holders.contains(holder); }
		@Override public String toString() { return holders.toString(); }
	}

	/** The entries of a tag. The stand-in reads no tag files, so a tag holds nothing. */
	record Named<T>(TagKey<T> key) implements HolderSet<T> {
		@Override public boolean contains(Holder<T> holder) { return false; }
		@Override public String toString() { return "#" + key.location(); }
	}
}
