package me.GarvoVel.Essentials;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import me.GarvoVel.Essentials.Main.Errors;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in into the stand-in server, as its start does, with Steve (an op) and Alex
 * online, and types lines at it.
 */
public abstract class PluginTest {
	@TempDir
	protected File folder;
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	protected Server server;
	protected Player steve, alex;

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder, new PrintStream(output, true, StandardCharsets.UTF_8));
		server.load();
		steve = server.join("Steve");
		alex = server.join("Alex");
		steve.setOp(true);
	}

	/** Types one line at the server and gives what it printed. */
	protected String type(String line) {
		output.reset();
		server.handle(line);
		return output.toString(StandardCharsets.UTF_8);
	}

	protected static String error(Errors error) {
		return Errors.getErrorMessage(error);
	}

	protected File dataFile(String name) {
		return new File(folder, "plugins/Essentials/" + name);
	}
}
