// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final Server server;
	private final boolean op;
	private final List<String> permissions;
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	public Player(Server server, boolean op, String... permissions) {
		this.server = server;
		this.op = op;
		this.permissions = Arrays.asList(permissions);
	}
	public boolean hasPermission(String permission) {
		return op || permissions.contains(permission);
	}
	public ItemStack getItemInHand() {
		return itemInHand;
	}
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
	public void performCommand(String line) {
		server.dispatchCommand(this, line);
	}
	/**
	 * Not a Bukkit method. Like the server, it fires SignChangeEvent and then stores the lines
	 * listeners left, but it has no cancel check.
	 */
	public void writeSign(Block block, String... lines) {
		SignChangeEvent event = new SignChangeEvent(this, lines);
		server.getPluginManager().callEvent(event);
		Sign sign = (Sign) block.getState();
		for (int i = 0; i < 4; i++)
			sign.setLine(i, event.getLine(i));
	}
	public void click(Action action, Block block) {
		server.getPluginManager().callEvent(new PlayerInteractEvent(this, action, block));
	}
}
