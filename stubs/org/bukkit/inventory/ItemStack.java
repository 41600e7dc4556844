// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.inventory.meta.ItemMeta;

/**
 * Type is a String; Bukkit's getType returns a Material.
 */
public record ItemStack(String getType, ItemMeta getItemMeta)
{
	public boolean hasItemMeta() { return getItemMeta != null; }
}
