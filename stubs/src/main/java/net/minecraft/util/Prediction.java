// Stand-in for the game's Prediction: whether a client predicted an inventory change.
package net.minecraft.util;

public enum Prediction {
	SERVER_ONLY
}
