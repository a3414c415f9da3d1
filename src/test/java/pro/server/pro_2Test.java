/*
 * Drives the plug-in end to end through the stub server. Before each test a new Server in a
 * temporary folder loads the main class named in plugin.yml and enables it. Players made by
 * player() hold only the listed permissions. They and the console add every message they get to
 * the one sent list, so tests check both item meta and the exact order of replies. Sign blocks
 * keep one live Sign state, so lines set by listeners can be read back directly.
 */
package pro.server;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.*;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class pro_2Test {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * A fresh list for each test, since JUnit makes a new instance for every test method.
	 */
	private final List<String> sent = new ArrayList<String>();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			sent.add(message);
		}
	};
	private Server server;

	@Before
	public void start() throws Exception {
		server = new Server(folder.getRoot());
	}

	/**
	 * op is false, so only the named permissions pass, and player() with no names is refused
	 * everything. STONE in hand gives a non-null item meta.
	 */
	private Player player(String... permissions) {
		Player player = new Player(server, false, permissions) {
			public void sendMessage(String message) {
				sent.add(message);
			}
		};
		player.setItemInHand(new ItemStack(STONE));
		return player;
	}

	private ItemMeta meta(Player player) {
		return player.getItemInHand().getItemMeta();
	}

	/**
	 * Headers vary per test, but the rest of the sign always asks for psname with &aHi there.
	 */
	private Block sign(Material type, String header) {
		Block block = new Block(type);
		Sign sign = (Sign) block.getState();
		sign.setLine(0, header);
		sign.setLine(1, "psname");
		sign.setLine(2, "&aHi");
		sign.setLine(3, "there");
		return block;
	}

	@Test
	public void enableWritesConfig() {
		// Passes only if onEnable saves the config under the name from plugin.yml. The stub save
		// just creates an empty file.
		assertTrue(new File(folder.getRoot(), "plugins/ProServer/config.yml").isFile());
	}

	@Test
	public void creatingSign() {
		Player player = player("proserver.create.sign");
		Block block = new Block(SIGN_POST);
		Sign sign = (Sign) block.getState();
		// Four writes in order: a mixed-case header with a command, a header without one, a
		// foreign header, and a player lacking the create permission. The list below is everything
		// they send.
		player.writeSign(block, "[sErVeR]", "pshelp", "", "");
		assertEquals("§a[Server]", sign.getLine(0));
		player.writeSign(block, "[Server]", "", "", "");
		assertEquals("§4[Server]", sign.getLine(0));
		player.writeSign(block, "Shop", "", "", "");
		assertEquals("Shop", sign.getLine(0));
		player().writeSign(block, "[Server]", "pshelp", "", "");
		assertEquals("[Server]", sign.getLine(0));
		assertEquals(List.of("§eCreating command sign", "§eCreating command sign", "§4Please type a command on line 2",
				"§eYou made a sign"), sent);
	}

	@Test
	public void usingSign() {
		Player player = player("proserver.use.sign", "proserver.psname");
		for (Material type : new Material[] {SIGN_POST, WALL_SIGN, SIGN}) {
			// Reset on each pass, so a name left by an earlier material cannot make a later pass
			// succeed.
			player.setItemInHand(new ItemStack(STONE));
			player.click(RIGHT_CLICK_BLOCK, sign(type, "§a[Server]"));
			assertEquals("§aHi there", meta(player).getDisplayName());
		}
	}

	@Test
	public void signsThatRunNothing() {
		Player player = player("proserver.use.sign", "proserver.psname");
		// Each click misses one condition: a left click, a stone block, a §4 or plain header, or
		// no use permission. None of them may send anything.
		player.click(LEFT_CLICK_BLOCK, sign(SIGN_POST, "§a[Server]"));
		player.click(RIGHT_CLICK_BLOCK, new Block(STONE));
		player.click(RIGHT_CLICK_BLOCK, sign(SIGN_POST, "§4[Server]"));
		player.click(RIGHT_CLICK_BLOCK, sign(SIGN_POST, "[Server]"));
		player("proserver.psname").click(RIGHT_CLICK_BLOCK, sign(SIGN_POST, "§a[Server]"));
		assertEquals(List.of(), sent);
	}

	@Test
	public void psname() {
		Player player = player("proserver.psname");
		player.performCommand("psname &aHi there");
		assertEquals("§aHi there", meta(player).getDisplayName());
		player.performCommand("psname");
		assertNull(meta(player).getDisplayName());
		// Keeps only the three refusals: the console, a player with no permission, then an AIR
		// hand, whose meta is null.
		sent.clear();
		server.dispatchCommand(console, "psname x");
		player = player();
		player.performCommand("psname x");
		assertNull(meta(player).getDisplayName());
		player = player("proserver.psname");
		player.setItemInHand(new ItemStack(AIR));
		player.performCommand("psname x");
		String refusal = "§cYou don't have permission for that!";
		assertEquals(List.of("You must be a real player!", refusal, refusal), sent);
	}

	@Test
	public void pslore() {
		Player player = player("proserver.pslore");
		player.performCommand("pslore &7Old sword");
		assertEquals(List.of("§7Old sword"), meta(player).getLore());
		player.performCommand("pslore");
		assertNull(meta(player).getLore());
		// AIR makes getItemMeta return null, and the reply is the same refusal as for a missing
		// permission.
		player.setItemInHand(new ItemStack(AIR));
		player.performCommand("pslore");
		assertEquals("§cYou don't have permission for that!", sent.get(2));
	}

	@Test
	public void pshelp() {
		Player player = player("proserver.pshelp");
		player.performCommand("pshelp");
		assertEquals("§1Version: 1.0", sent.get(7));
		// Arguments are ignored, so the same eight help lines come again.
		player.performCommand("pshelp me");
		assertEquals(sent.subList(0, 8), sent.subList(8, 16));
	}

	@Test
	public void psSign() {
		Player player = player("proserver.ps-sign");
		player.performCommand("ps-sign");
		assertEquals("§aSign Design:", sent.get(0));
		// The argument variant and the console call each give one of the two /ps-sign entries
		// checked below.
		player.performCommand("ps-sign x");
		server.dispatchCommand(console, "ps-sign");
		assertEquals(List.of("/ps-sign", "/ps-sign"), sent.subList(11, 13));
	}
}
