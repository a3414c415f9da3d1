// Stand-in for the server that loads the plug-in.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final JavaPlugin plugin;
	@SuppressWarnings("unchecked")
	public Server(File folder) throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> entries = (Map<String, Map<String, String>>) yml.get("commands");
		for (String name : entries.keySet())
			commands.put(name.toLowerCase(), new Command(name, entries.get(name).get("usage")));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File(folder, "plugins/" + yml.get("name")));
		plugin.onEnable();
	}
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	/**
	 * Unlike Bukkit, this returns nothing, knows only this plug-in's commands, and ignores aliases
	 * and command permissions from plugin.yml.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null)
			sender.sendMessage("Unknown command: " + words[0]);
		else if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
	}
	public void shutdown() {
		plugin.onDisable();
	}
}
