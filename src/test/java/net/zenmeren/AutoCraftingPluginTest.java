package net.zenmeren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.bukkit.craftbukkit.v1_5_R2.CraftServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class AutoCraftingPluginTest {
	/**
	 * Slot 0 is the result; fillTable's wood and sticks sit in grid slots 1 and 5.
	 */
	private static final String GRID = "[null, 4 WOOD, null, null, null, 2 STICK, null, null, null, null]";
	
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	
	private CraftServer server;
	
	@Before
	public void start() {
		server = new CraftServer(plugins.getRoot());
	}
	
	private void fillTable() {
		server.command("place 1 64 0 Auto Crafting Table");
		server.command("click 1 64 0");
		server.command("put 1 wood 4");
		server.command("put 5 stick 2");
	}
	
	private String grid() {
		return Arrays.toString(server.player.getOpenInventory().getTopInventory().getContents());
	}
	
	@Test
	public void onlyAWorkbenchNamedExactlyAutoCraftingTableBecomesOne() {
		server.command("place 1 64 0");
		server.command("place 2 64 0 Auto crafting table");
		server.command("place 3 64 0 Auto Crafting Table");
		
		assertFalse(server.command("click 1 64 0").isCancelled());
		assertFalse(server.command("click 2 64 0").isCancelled());
		assertTrue(server.command("click 3 64 0").isCancelled());
	}
	
	@Test
	public void rightClickOpensTheGridAndLeftClickIsLeftToTheServer() {
		fillTable();
		// join swaps in a player with no screen open, so the grid checked below comes from this
		// click alone.
		server.command("join");
		
		assertFalse(server.command("hit 1 64 0").isCancelled());
		assertTrue(server.command("click 1 64 0").isCancelled());
		assertEquals(GRID, grid());
	}
	
	@Test
	public void closingWritesTheGridBackToTheTable() {
		fillTable();
		server.command("close");
		server.command("click 1 64 0");
		
		assertEquals(GRID, grid());
	}
	
	@Test
	public void breakingClosesTheScreenDropsTheGridAndForgetsTheTable() {
		fillTable();
		server.command("break 1 64 0 protected");
		assertTrue(server.world.dropped.isEmpty());
		server.command("break 1 64 0");
		
		assertNull(server.player.getOpenInventory());
		assertEquals("[4 WOOD, 2 STICK]", server.world.dropped.toString());
		// A plain workbench at the same spot is not taken, so the table was forgotten.
		server.command("place 1 64 0");
		assertFalse(server.command("click 1 64 0").isCancelled());
	}
	
	@Test
	public void shiftClickIsCancelled() {
		assertTrue(server.command("shift").isCancelled());
	}
	
	@Test
	public void restartSavesTheTablesAndLoadsThemBack() {
		fillTable();
		server.command("close");
		server.command("place 2 64 0 Auto Crafting Table");
		// Restart disables the plug-in and builds a new instance from plugin.yml.
		server.command("restart");
		
		server.command("click 1 64 0");
		assertEquals(GRID, grid());
		assertTrue(server.command("click 2 64 0").isCancelled());
	}
}
