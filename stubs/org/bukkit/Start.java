// Stand-in for the server console, Steve online.
package org.bukkit;

import java.io.File;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class Start {
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Player steve = new Player(server, true) {
			public void sendMessage(String message) {
				System.out.println("[Steve] " + message);
			}
			public void setItemInHand(ItemStack item) {
				super.setItemInHand(item);
				System.out.println("[Steve] item: " + item.getItemMeta().getDisplayName() + ", lore: " + item.getItemMeta().getLore());
			}
		};
		steve.setItemInHand(new ItemStack(Material.STONE));
		Block sign = new Block(Material.STONE);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				steve.performCommand(line.substring(1));
			} else if (line.startsWith("sign ")) {
				sign = new Block(Material.SIGN_POST);
				steve.writeSign(sign, (line.substring(5) + "|||").split("\\|", -1));
			} else if (line.equals("click")) {
				steve.click(Action.RIGHT_CLICK_BLOCK, sign);
			} else {
				server.dispatchCommand(new CommandSender(), line);
			}
		}
		server.shutdown();
	}
}
