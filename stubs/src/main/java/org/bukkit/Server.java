/*
 * Stand-in for the Minecraft server that hosts a Bukkit plug-in. It loads the plug-in named by plugin.yml on the
 * class path, registers its commands, fires events to its listeners, and reads lines from standard input:
 *   join NAME | NAME /command args | /command args (the console) | op NAME | tp NAME X Y Z | hurt NAME HEALTH FOOD
 *   sign NAME line0|line1|line2|line3 | state NAME | world
 * Every message a player or the console receives is printed as [NAME] text, colour codes stripped.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerPreLoginEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final File folder;
	private final PrintStream out;
	private final World world = new World("world");
	/** Every player that ever joined, by lower-case name, so a name always gives the same Player. */
	private final Map<String, Player> players = new HashMap<String, Player>();
	private final List<Player> online = new ArrayList<Player>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private JavaPlugin plugin;

	/** A server working in folder and printing to out; it becomes the one Bukkit hands on to. */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			try {
				server.handle(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(System.out);
			}
		}
		server.disable();
	}

	/** Reads plugin.yml, registers the declared commands and aliases, and enables the main class. */
	@SuppressWarnings("unchecked")
	public void load() throws ReflectiveOperationException {
		InputStream description = getClass().getClassLoader().getResourceAsStream("plugin.yml");
		Map<String, Object> yml = new Yaml().load(description);
		for (Map.Entry<String, Map<String, Object>> declared : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet()) {
			Map<String, Object> properties = declared.getValue() == null ? Map.of() : declared.getValue();
			PluginCommand command = new PluginCommand(declared.getKey(), String.valueOf(properties.getOrDefault("usage", "")));
			commands.put(declared.getKey().toLowerCase(), command);
			Object aliases = properties.getOrDefault("aliases", List.of());
			for (Object alias : aliases instanceof List ? (List<Object>) aliases : List.of(aliases)) {
				commands.put(alias.toString().toLowerCase(), command);
			}
		}
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(new File(folder, "plugins/" + yml.get("name")));
		plugin.onEnable();
	}

	public void disable() {
		plugin.onDisable();
	}

	/** One line of standard input. */
	public void handle(String line) {
		String[] word = line.split("\\s+");
		if (line.isEmpty()) {
			return;
		} else if (line.startsWith("/")) {
			dispatch(console, line);
		} else if (word[0].equals("join")) {
			join(word[1]);
		} else if (word[0].equals("world")) {
			out.println("world: time " + world.getTime() + ", storm " + world.hasStorm());
		} else if (word.length > 1 && word[1].startsWith("/")) {
			dispatch(online(word[0]), line.substring(word[0].length()).trim());
		} else {
			Player player = online(word[1]);
			switch (word[0]) {
			case "op" -> player.setOp(true);
			case "tp" -> player.teleport(new Location(player.getWorld(), Double.parseDouble(word[2]), Double.parseDouble(word[3]), Double.parseDouble(word[4])));
			case "hurt" -> {
				player.setHealth(Double.parseDouble(word[2]));
				player.setFoodLevel(Integer.parseInt(word[3]));
			}
			case "sign" -> out.println("sign: " + String.join("|", sign(player, line.split("\\s+", 3)[2].split("\\|", -1))).replace(ChatColor.COLOR_CHAR, '&'));
			case "state" -> state(player);
			default -> out.println("Unknown line: " + line);
			}
		}
	}

	/** A player logs in at 0 64 0 in world "world", unless a pre-login listener keeps them out. */
	public Player join(String name) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		PlayerPreLoginEvent login = new PlayerPreLoginEvent(id);
		pluginManager.callEvent(login);
		if (login.getResult() != PlayerPreLoginEvent.Result.ALLOWED) {
			print(name, "* kept out: " + login.getKickMessage());
			return null;
		}
		Player player = players.computeIfAbsent(name.toLowerCase(), key -> new Player(name, id, new Location(world, 0, 64, 0)));
		if (!online.contains(player)) {
			online.add(player);
		}
		out.println(name + " joined with UUID " + id);
		return player;
	}

	/** The sender types a command; when its executor returns false the sender gets its usage. */
	public void dispatch(CommandSender sender, String line) {
		String[] word = line.replaceFirst("^/", "").split("\\s+");
		PluginCommand command = commands.get(word[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!command.getExecutor().onCommand(sender, command, word[0], Arrays.copyOfRange(word, 1, word.length)) && !command.getUsage().isEmpty()) {
			for (String usage : command.getUsage().replace("<command>", word[0]).split("\n")) {
				sender.sendMessage(usage);
			}
		}
	}

	/** The player writes a sign; gives its four lines after the listeners ran. */
	public String[] sign(Player player, String[] written) {
		String[] lines = new String[4];
		for (int i = 0; i < lines.length; i++) {
			lines[i] = i < written.length ? written[i] : "";
		}
		SignChangeEvent event = new SignChangeEvent(player, lines);
		pluginManager.callEvent(event);
		return event.getLines();
	}

	private void state(Player player) {
		out.println(player.getName() + ": health " + player.getHealth() + "/" + player.getMaxHealth() + ", food " + player.getFoodLevel()
				+ ", " + player.getGameMode() + ", at " + player.getLocation() + ", op " + player.isOp() + ", may fly " + player.getAllowFlight()
				+ ", flying " + player.isFlying() + ", invulnerable " + player.isInvulnerable() + ", display name " + player.getDisplayName().replace(ChatColor.COLOR_CHAR, '&')
				+ ", exp " + player.getTotalExperience() + ", walk speed " + player.getWalkSpeed() + ", fly speed " + player.getFlySpeed());
		int slot = 0;
		for (ItemStack item : player.getInventory()) {
			if (item != null) {
				out.println("  slot " + slot + ": " + item);
			}
			slot++;
		}
	}

	private Player online(String name) {
		Player player = players.get(name.toLowerCase());
		if (player == null || !online.contains(player)) {
			throw new IllegalArgumentException("No player named " + name + " is online");
		}
		return player;
	}

	/** Prints what a player or the console receives. */
	public void print(String name, String text) {
		out.println("[" + name + "] " + ChatColor.stripColor(text));
	}

	public void kick(Player player, String message) {
		online.remove(player);
		print(player.getName(), "* kicked: " + message);
	}

	/** The online player of exactly this name, ignoring case, else one whose name starts with it. */
	public Player getPlayer(String name) {
		for (Player player : online) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		for (Player player : online) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (Player player : players.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return () -> id;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(online);
	}

	public void broadcastMessage(String message) {
		for (Player player : online) {
			player.sendMessage(message);
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public Inventory createInventory(Player owner, InventoryType type, String title) {
		return new Inventory(type, title);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
