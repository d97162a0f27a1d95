/*
 * Tests each per-mob handler on a mob Orc that is created before every test. Each test types a
 * /cmob line through HostTest.type, then reads the mob's YAML file back and checks the stored keys
 * or the last message. The last test runs every handler against a name with no file and expects
 * MOB_DOESNT_EXIST.
 */
package emp.HellFire.Cmobs;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HandlersTest extends HostTest {

	@BeforeEach
	void createOrc() {
		// JUnit runs a superclass's @BeforeEach first, so HostTest.loadPlugin has already enabled
		// the plug-in in a fresh folder and Orc starts new in each test.
		type("/cmob create zombie Orc");
	}

	@Test
	void deleteRemovesTheFile() {
		assertTrue(type("/cmob delete Orc").endsWith("The mob Orc was successfully deleted!"));
		assertFalse(mobFile("Orc").exists());
	}

	@Test
	void nameKeepsTheColourCodesAsTyped() {
		type("/cmob name Orc &cBig Orc");
		// "&c" is stored as typed; colour is applied only at spawn.
		assertEquals("&cBig Orc", mob("Orc").get("displayname"));
	}

	@Test
	void healthTakesANumber() {
		type("/cmob health Orc 40");
		// YAML reads the number back as the Integer 40, so it equals the int literal.
		assertEquals(40, mob("Orc").get("health"));
		assertTrue(type("/cmob health Orc lots").endsWith("'lots' isn't a number!"));
	}

	@Test
	void burnTakesTicksOrForever() {
		type("/cmob burn Orc true 100");
		assertEquals(100, mob("Orc").get("burn"));
		type("/cmob burn Orc true infinite");
		// "infinite" is stored as Integer.MAX_VALUE, 2147483647.
		assertEquals(Integer.MAX_VALUE, mob("Orc").get("burn"));
		type("/cmob burn Orc false");
		// false resets the stored ticks to 0.
		assertEquals(0, mob("Orc").get("burn"));
		// "true" without ticks stops at the length check before anything is written.
		assertEquals(Main.NOT_ENOUGH_ARGUMENTS, type("/cmob burn Orc true"));
		assertTrue(type("/cmob burn Orc maybe").endsWith("'maybe' has to be true or false!"));
	}

	@Test
	void potionSetsAndClearsKnownEffects() {
		type("/cmob potion Orc SPEED 2 600");
		assertEquals(600, mob("Orc").get("potions.SPEED.duration"));
		assertEquals(2, mob("Orc").get("potions.SPEED.amp"));
		// The amplifier and duration before -c are ignored, and the whole potions.SPEED section
		// goes.
		type("/cmob potion Orc SPEED 0 0 -c");
		assertNull(mob("Orc").get("potions.SPEED"));
		// A second removal finds no SPEED and gets the message for code 4.
		assertTrue(type("/cmob potion Orc SPEED 0 0 -c").endsWith("The mob Orc has no effect SPEED!"));
		assertTrue(type("/cmob potion Orc FLY 1 600").endsWith("The effect 'FLY' doesn't exist!"));
		assertNull(mob("Orc").get("potions.FLY"));
	}

	@Test
	void dropTakesTheHeldItem() {
		// Three bones in hand; the bone's id, 352, becomes the key under drops.
		type("hand BONE 3");
		type("/cmob drop Orc 0.5");
		// 0.5 is exact as a float, so it reads back as the double 0.5.
		assertEquals(0.5, mob("Orc").get("drops.352.chance"));
		assertEquals(3, mob("Orc").get("drops.352.amount"));
		assertTrue(type("/cmob drop Orc 1.5").endsWith("'1.5' has to be between 0.0 and 1.0!"));
		// Chance 0 removes the drop entry.
		type("/cmob drop Orc 0");
		assertNull(mob("Orc").get("drops.352"));
		// The host gives null for AIR, so the hand is empty and setDrop answers with code 7.
		type("hand AIR");
		assertTrue(type("/cmob drop Orc 0.5").endsWith("You have to hold an item!"));
	}

	@Test
	void systemSetsTheRpgValues() {
		type("/cmob system Orc health 50");
		type("/cmob system Orc damage 5");
		type("/cmob system Orc armor 2");
		type("/cmob system Orc exp 10");
		type("/cmob system Orc visible true");
		assertEquals(50, mob("Orc").get("System-Health"));
		assertEquals(5, mob("Orc").get("System-Damage"));
		assertEquals(2, mob("Orc").get("System-Armor"));
		assertEquals(10, mob("Orc").get("DropExp"));
		assertEquals(true, mob("Orc").get("Visible"));
		// An unknown key calls no setter and returns NO_SUCH_COMMAND.
		assertEquals(Main.NO_SUCH_COMMAND, type("/cmob system Orc speed 3"));
	}

	@Test
	void everyHandlerRefusesAnUnknownMob() {
		// A bone in hand keeps the drop case from depending on an empty hand.
		type("hand BONE");
		// Each command is also the assertion's message, so a failure names the handler.
		for (String command : new String[] { "delete Nope", "name Nope Boss", "health Nope 40", "burn Nope true 100",
				"potion Nope SPEED 1 600", "potion Nope SPEED 1 600 -c", "drop Nope 0.5", "system Nope health 50" })
		assertEquals(Main.MOB_DOESNT_EXIST, type("/cmob " + command), command);
	}
}
