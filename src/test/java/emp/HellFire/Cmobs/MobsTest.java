/*
 * Tests equip, spawn, death drops and the static spawn call for other plug-ins, on an Orc created
 * before each test. Spawned mobs are checked through the stub world, whose living entities print
 * their type, place, name, health, fire ticks, effects and equipment.
 */
package emp.HellFire.Cmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobsTest extends HostTest {

	@BeforeEach
	void createOrc() {
		type("/cmob create zombie Orc");
	}

	private String spawned() {
		// The first entity in the world's list; tests that spawn more than one read index 1
		// themselves.
		return host.server.getWorld().getLivingEntities().get(0).toString();
	}

	@Test
	void equipStoresHandAndArmourByItemId() {
		// DAMAGE_ALL:3 gives the sword that enchantment at level 3.
		type("hand DIAMOND_SWORD DAMAGE_ALL:3");
		// Slot 0 writes under equip.hand.
		type("/cmob equip Orc 0");
		// The diamond sword's id, 276, is the key under equip.hand.
		assertEquals(0, mob("Orc").get("equip.hand.276.specialtype"));
		assertEquals("DAMAGE_ALL:3", mob("Orc").get("equip.hand.276.enchantments"));
		type("hand IRON_SWORD");
		type("/cmob equip Orc 0");
		// An iron sword in slot 0 replaces the hand entry, so key 276 is gone.
		assertNull(mob("Orc").get("equip.hand.276"));
		type("wear helmet IRON_HELMET");
		type("/cmob equip Orc 4");
		assertEquals(0, mob("Orc").get("equip.helmet.306.specialtype"));
		type("wear helmet AIR");
		// With nothing worn, slot 4 is reset and the whole helmet section is removed.
		assertTrue(type("/cmob equip Orc 4").endsWith("The item 4 of the mob Orc got resettet!"));
		assertNull(mob("Orc").get("equip.helmet"));
	}

	@Test
	void equipRefusesBadSlotsAndUnknownMobs() {
		// Only slots 0 to 4 are accepted; 7 is refused before any file access.
		assertTrue(type("/cmob equip Orc 7").endsWith("'7' is too big! It has to be 0, 1, 2, 3 or 4!"));
		assertTrue(type("/cmob equip Orc x").endsWith("'x' isn't a number!"));
		assertEquals(Main.MOB_DOESNT_EXIST, type("/cmob equip Nope 0"));
	}

	@Test
	void spawnBuildsTheMobFromItsFile() {
		for (String line : new String[] { "/cmob health Orc 40", "/cmob name Orc &cBoss", "/cmob burn Orc true 100",
				"/cmob potion Orc SPEED 1 600", "hand DIAMOND_SWORD DAMAGE_ALL:10", "/cmob equip Orc 0",
				"wear helmet SKULL_ITEM:1", "/cmob equip Orc 4" })
			type(line);
		assertTrue(type("/cmob spawn Orc").endsWith("Mob Orc spawned."));
		assertEquals("ZOMBIE at (0.0, 64.0, 0.0): name \u00a7b\u00a7cBoss\u00a7\u00a7\u00a7O\u00a7r\u00a7c (shown), health 40.0/40.0,"
				+ " fire ticks 100, effects [SPEED 1 for 600 ticks], equipment {hand=1 DIAMOND_SWORD {DAMAGE_ALL=10},"
				+ " hand drop chance=0.0, helmet=1 SKULL_ITEM:1, helmet drop chance=0.0}, picks up items false", spawned());
	}

	@Test
	void spawnMakesEachListedTypeAndRefusesUnknownMobs() {
		// "Witherskeleton" gives a skeleton printed as WITHER SKELETON, and "Pigman" a PIG_ZOMBIE.
		type("/cmob create Witherskeleton Wither");
		type("/cmob spawn Wither");
		assertTrue(spawned().startsWith("WITHER SKELETON"));
		type("/cmob create Pigman Pig");
		type("/cmob spawn Pig");
		assertTrue(host.server.getWorld().getLivingEntities().get(1).toString().startsWith("PIG_ZOMBIE"));
		assertTrue(type("/cmob spawn Nope").endsWith("The named mob doesn't exist."));
		// As on a new server, before the plug-in's folder exists.
		new File(folder, "plugins").renameTo(new File(folder, "old"));
		// The same message comes without the plugins folder.
		assertTrue(type("/cmob spawn Nope").endsWith("The named mob doesn't exist."));
	}

	@Test
	void deadMobsDropWhatTheirFileSays() {
		type("hand SKULL_ITEM:1 3");
		// Chance 1.0 makes the drop certain.
		type("/cmob drop Orc 1.0");
		type("/cmob spawn Orc");
		// A plain zombie with no mob file is killed too; it adds nothing to the world's drops.
		host.server.getWorld().spawnEntity(host.player.getLocation(), EntityType.ZOMBIE);
		type("kill");
		// Three skull items with data 1: the amount and data value of the held item carry over.
		assertEquals("[3 SKULL_ITEM:1]", host.server.getWorld().getDrops().toString());
	}

	@Test
	void otherPluginsSpawnByName() throws IOException {
		// spawnCmob spawns at the given location and returns the entity that the world gained.
		LivingEntity mob = Main.spawnCmob(host.player.getLocation(), "Orc");
		assertEquals(host.server.getWorld().getLivingEntities().get(0), mob);
		// An unknown name throws IOException instead of sending a message.
		IOException e = assertThrows(IOException.class, () -> Main.spawnCmob(host.player.getLocation(), "Nope"));
		assertEquals("Mobfile not found!", e.getMessage());
	}
}
