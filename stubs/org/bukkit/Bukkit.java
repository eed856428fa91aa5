// Stand-in for the Bukkit API and a server that loads the plug-in and runs typed commands.
package org.bukkit;

import java.nio.charset.StandardCharsets;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static Map<String, CommandSender> senders;
    private static Map<String, PluginCommand> commands;

    record OnlinePlayer(String getName, boolean isOp) implements Player {
        public void sendMessage(String message) {
            System.out.println("[" + getName + "] " + message);
        }

        public void setGameMode(GameMode mode) {
            System.out.println("* " + getName + " is now in " + mode);
        }
    }

    public static Player getPlayer(String name) {
        Player found = null;
        for (CommandSender sender : senders.values()) {
            if (sender instanceof Player player && player.getName().toLowerCase().startsWith(name.toLowerCase())
                    && (found == null || player.getName().length() < found.getName().length())) {
                found = player;
            }
        }
        return found;
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    /**
     * Bukkit has no main. Here it registers the console and the named players, binds plugin.yml
     * commands under bare and plugin-prefixed labels, enables the main class, and runs each stdin
     * line.
     */
    public static void main(String[] args) throws Exception {
        senders = new HashMap<>();
        commands = new HashMap<>();
        senders.put("console", message -> System.out.println("[console] " + message));
        for (String arg : args) {
            String name = arg.startsWith("+") ? arg.substring(1) : arg;
            senders.put(name.toLowerCase(), new OnlinePlayer(name, arg.startsWith("+")));
        }
        Map<String, Object> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) plugin.get("commands")).keySet()) {
            PluginCommand command = new PluginCommand();
            commands.put((String) name, command);
            commands.put(((String) plugin.get("name")).toLowerCase() + ":" + name, command);
        }
        ((JavaPlugin) Class.forName((String) plugin.get("main")).getConstructor().newInstance()).onEnable();
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            CommandSender sender = senders.get(words[0].toLowerCase());
            String label = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1).toLowerCase() : "";
            PluginCommand command = commands.get(label);
            if (sender == null || command == null) {
                System.out.println("Type: <sender> /<command> [args]");
            } else if (!command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length))) {
                // Bukkit sends the command's usage text, which defaults to / plus the command
                // name. This stub always sends / plus the typed label.
                sender.sendMessage("/" + label);
            }
        }
    }
}
