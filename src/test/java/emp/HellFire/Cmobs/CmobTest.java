package emp.HellFire.Cmobs;

import static org.junit.jupiter.api.Assertions.*;

import emp.HellFire.Cmobs.Command.CommandCmob;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.junit.jupiter.api.Test;

class CmobTest extends HostTest {

	@Test
	void cmobAloneListsTheUsage() {
		type("/cmob");
		assertEquals(16, host.player.getMessages().size());
		assertEquals(CommandCmob.PREFIX + "\u00a76/cmob create <Type> <Name>", host.player.getMessages().get(0));
	}

	@Test
	void onlyOpPlayersGetThrough() {
		final List<String> sent = new ArrayList<String>();
		// A sender that is not a Player gets no message, even with every permission.
		host.server.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) {
				sent.add(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		}, "cmob create zombie Orc");
		assertTrue(sent.isEmpty());
		// A non-op player is refused with "No Permission." and no file is written.
		host.player.setOp(false);
		assertTrue(type("/cmob create zombie Orc").endsWith("No Permission."));
		assertFalse(mobFile("Orc").exists());
	}

	@Test
	void createWritesTheDefaultMobOnce() throws Exception {
		assertTrue(type("/cmob create zombie Orc").contains("Don't forget"));
		File expected = new File(folder, "expected.yml");
		// The expected file comes from the same getDefaultConfig call, so the test compares
		// against the default the plug-in builds, not fixed text.
		Main.getDefaultConfig("Orc", "zombie").save(expected);
		assertEquals(Files.readAllLines(expected.toPath()), Files.readAllLines(mobFile("Orc").toPath()));
		// A second create with the same name is refused.
		assertTrue(type("/cmob create zombie Orc").endsWith("The mob Orc already exists!"));
	}

	@Test
	void createRefusesBadInput() {
		type("/cmob create dragon Orc");
		assertTrue(host.player.getMessages().get(0).endsWith("The mob 'dragon' isn't a valid mobtype!"));
		assertEquals(Main.NOT_ENOUGH_ARGUMENTS, type("/cmob create zombie"));
		// "../x" would leave the Mobs folder for plugins/CustomMobs/x.yml; it is refused with
		// IOEXCEPTION and that file must not appear.
		assertEquals(Main.IOEXCEPTION, type("/cmob create zombie ../x"));
		assertFalse(new File(folder, "plugins/CustomMobs/x.yml").exists());
		assertFalse(mobFile("Orc").exists());
	}
}
