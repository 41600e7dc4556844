// Bukkit stand-in.
package org.bukkit;

/**
 * A string constant here; Bukkit's ChatColor is an enum whose GREEN prints as this.
 */
public class ChatColor
{
	public static final String GREEN = "\u00a7a";
}
