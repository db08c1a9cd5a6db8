// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private final Map<String, Command> commands = new HashMap<>();

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }

    public void onEnable() {
    }

    public static JavaPlugin enable(Server server) throws Exception {
        Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.server = server;
        Map<?, ?> commands = (Map<?, ?>) description.get("commands");
        for (Object name : commands.keySet()) {
            // Commands get no executor here, where Bukkit's default to the plugin's own onCommand.
            plugin.commands.put((String) name, new Command((String) ((Map<?, ?>) commands.get(name)).get("usage")));
        }
        plugin.onEnable();
        return plugin;
    }
}
