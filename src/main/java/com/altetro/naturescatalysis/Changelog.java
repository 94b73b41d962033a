/*
 * Declares an empty class with no members or behaviour.
 */
package com.altetro.naturescatalysis;

public class Changelog
{
	
}
