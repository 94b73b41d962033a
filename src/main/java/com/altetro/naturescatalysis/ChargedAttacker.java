/*
 * Lets other code read an implementing object's attack charge as a float.
 */
package com.altetro.naturescatalysis;

public interface ChargedAttacker {

	float natures_catalysis$attackCharge();
}
