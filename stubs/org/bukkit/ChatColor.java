// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), AQUA('b'), DARK_BLUE('1');
	private final char code;
	ChatColor(char code) {
		this.code = code;
	}
	public String toString() {
		return "§" + code;
	}
}
