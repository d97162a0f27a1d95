package emp.HellFire.Cmobs;

import emp.HellFire.standin.Host;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in from plugin.yml on the test class path into a host in a fresh folder, as the
 * host example does, and types lines as its player.
 */
abstract class HostTest {
	@TempDir
	File folder;
	Host host;

	@BeforeEach
	void loadPlugin() throws Exception {
		host = new Host(folder);
		host.server.loadPlugin(getClass().getClassLoader());
	}

	/** The last message that the line sent to the player, or null. */
	String type(String line) {
		List<String> messages = host.player.getMessages();
		messages.clear();
		host.type(line);
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}

	File mobFile(String name) {
		return new File(folder, "plugins/CustomMobs/Mobs/" + name + ".yml");
	}

	YamlConfiguration mob(String name) {
		return YamlConfiguration.loadConfiguration(mobFile(name));
	}
}
