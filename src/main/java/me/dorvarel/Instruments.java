/*
 * Plays configured sounds when a player clicks in the air while holding a named item, and offers a
 * reload command. onEnable registers the listener, then writes the config defaults. The listener
 * reads the config on every click, keyed by the item's display name, so a reload takes effect on
 * the next click.
 */
package me.dorvarel;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Instruments extends JavaPlugin

{
	
	public void onEnable()
	{
		new InstrumentPlayer(this);
		loadConfiguration();
	}
	
	public void onDisable()
	{
		
	}
	
	public void loadConfiguration()
	{
		// Copies bundled defaults into any missing keys before saving, so the file on disk holds
		// every default path.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	  @Override
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	  {
	    if (cmd.getName().equalsIgnoreCase("inst")) 
	    {
	      if (args.length > 0 && args[0].equalsIgnoreCase("reload"))
	      {
	    	sender.sendMessage(ChatColor.GREEN+"Configuration reloaded!");
	        reloadConfig();
	        return true;
	      }
	    }
	    // Bukkit treats false as misuse and shows the command's usage text, covering a bare /inst
	    // or an unknown argument.
	    return false;
	  }
	
	  /**
	   * As a non-static inner class, its getConfig calls reach the enclosing plugin.
	   */
	  class InstrumentPlayer implements Listener
	  {
		Instruments plugin;
		
		public InstrumentPlayer(Instruments plugin)
		{
			plugin.getServer().getPluginManager().registerEvents(this, plugin);
		}
		
		@EventHandler
		public void playInstrument(PlayerInteractEvent e)
		{
			Player player = e.getPlayer();
			ItemStack item = e.getItem();
			// Empty-hand interactions carry no item or meta
			if (item == null || !item.hasItemMeta()) {
				return;
			}
			String itemName = item.getItemMeta().getDisplayName();
			Action act = e.getAction();
			 // For an item named "Flute", this compares the material name with "Flute.Item",
			 // ignoring case; a missing key gives null, so nothing plays.
			 if (item.getType().toString().equalsIgnoreCase(getConfig().getString(itemName+".Item"))) {
				// Only the four air clicks match; block clicks fall through. Sound.valueOf throws
				// if "<name>.Sound" is absent or not an enum constant name.
				if (player.isSneaking() && act.equals(Action.LEFT_CLICK_AIR)) {
					player.getWorld().playSound(player.getLocation(), Sound.valueOf(getConfig().getString(itemName+".Sound")), getConfig().getFloat(itemName+".Volume"), getConfig().getFloat(itemName+".Pitches.sneak_left_click"));
				} else if (player.isSneaking() && act.equals(Action.RIGHT_CLICK_AIR)) {
					player.getWorld().playSound(player.getLocation(), Sound.valueOf(getConfig().getString(itemName+".Sound")), getConfig().getFloat(itemName+".Volume"), getConfig().getFloat(itemName+".Pitches.sneak_right_click"));
				} else if (!player.isSneaking() && act.equals(Action.RIGHT_CLICK_AIR)) {
					player.getWorld().playSound(player.getLocation(), Sound.valueOf(getConfig().getString(itemName+".Sound")), getConfig().getFloat(itemName+".Volume"), getConfig().getFloat(itemName+".Pitches.standard_right_click"));
				} else if (!player.isSneaking() && act.equals(Action.LEFT_CLICK_AIR)) {
					player.getWorld().playSound(player.getLocation(), Sound.valueOf(getConfig().getString(itemName+".Sound")), getConfig().getFloat(itemName+".Volume"), getConfig().getFloat(itemName+".Pitches.standard_left_click"));
				}
			 }
		}
	  }
}
