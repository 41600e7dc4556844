// Bukkit stand-in: the plugin, its server and plugin manager in one, and a console that takes commands and clicks.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import me.dorvarel.Instruments;
import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.World;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JavaPlugin
{
	private final List<Listener> listeners = new ArrayList<>();
	/**
	 * The folder is named after the class, whereas Bukkit uses the plugin.yml name.
	 */
	private final File file = new File("plugins/" + getClass().getSimpleName(), "config.yml");
	private FileConfiguration config;

	/**
	 * Loads the config on construction; Bukkit loads it lazily on first getConfig.
	 */
	public JavaPlugin() { reloadConfig(); }
	public JavaPlugin getServer() { return this; }
	public JavaPlugin getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public FileConfiguration getConfig() { return config; }
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }

	public void reloadConfig()
	{
		config = file.exists() ? YamlConfiguration.loadConfiguration(file) : new YamlConfiguration();
		config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"))));
	}

	public void saveConfig()
	{
		file.getParentFile().mkdirs();
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void dispatch(String line) throws Exception
	{
		String[] word = line.split(" ");
		if (!word[0].equals("click")) {
			onCommand(System.out::println, new Command(word[0]), word[0], Arrays.copyOfRange(word, 1, word.length));
			return;
		}
		PlayerInteractEvent event = new PlayerInteractEvent(new Player(new World(), word[2].equals("true")), Action.valueOf(word[1]),
				word.length < 4 ? null : new ItemStack(word[3], word.length < 5 ? null : new ItemMeta(word[4])));
		// Calls every public annotated method with this event, without Bukkit's check of its
		// parameter type.
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.setAccessible(true);
					method.invoke(listener, event);
				}
	}

	public static void main(String[] args) throws IOException
	{
		Instruments plugin = new Instruments();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; )
			try {
				plugin.dispatch(line);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
