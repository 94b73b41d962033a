// Stand-in for the game's Identifier: a namespaced id such as minecraft:stone.
package net.minecraft.resources;

public final class Identifier {
	private final String namespace, path;

	/**
	 * Accepts any characters in namespace and path, unlike the game, which rejects an invalid id
	 * with an exception.
	 */
	public Identifier(String id) {
		int colon = id.indexOf(':');
		this.namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		this.path = id.substring(colon + 1);
	}

	public static Identifier fromNamespaceAndPath(String namespace, String path) {
		return new Identifier(namespace + ":" + path);
	}

	public static Identifier parse(String id) {
		return new Identifier(id);
	}

	public static Identifier withDefaultNamespace(String path) {
		return fromNamespaceAndPath("minecraft", path);
	}

	public String getNamespace() { return namespace; }
	public String getPath() { return path; }
	public Identifier withPath(String path) { return fromNamespaceAndPath(namespace, path); }

	@Override public boolean equals(Object o) { return o instanceof Identifier i && i.namespace.equals(namespace) && i.path.equals(path); }
	@Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
	@Override public String toString() { return namespace + ":" + path; }
}
