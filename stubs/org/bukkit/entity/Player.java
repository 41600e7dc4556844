// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public record Player(World getWorld, boolean isSneaking)
{
	/**
	 * A new empty Location, not the player's position as in Bukkit.
	 */
	public Location getLocation() { return new Location(); }
}
