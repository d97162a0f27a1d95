package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: one world, the plug-ins it loads, and the commands typed to them. */
public class Server {
	private final File folder;
	private final World world = new World();
	private final PluginManager pluginManager = new PluginManager();

	/** folder is the server's own folder, which holds plugins/. */
	public Server(File folder) {
		this.folder = folder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public World getWorld() {
		return world;
	}

	/** Loads and enables the plug-in whose plugin.yml the loader holds, as a server does. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			if (in == null)
				throw new IllegalArgumentException("No plugin.yml");
			description = new Yaml().load(in);
		}
		String name = String.valueOf(description.get("name"));
		Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
		Map<String, Object> declared = (Map<String, Object>) description.get("commands");
		if (declared != null)
			for (String command : declared.keySet())
				commands.put(command.toLowerCase(), new PluginCommand());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(this, name, new File(folder, "plugins/" + name), commands);
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	/** Runs a command line, without its '/', with the sender, as a server does. */
	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		for (JavaPlugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = plugin.getCommand(words[0]);
			if (command == null)
				continue;
			try {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			} catch (Throwable e) {
				System.out.println("Unhandled exception executing command '" + words[0] + "' in plugin " + plugin.getName());
				e.printStackTrace(System.out);
			}
			return;
		}
		sender.sendMessage("Unknown command.");
	}
}
