// Stand-in for the Bukkit API.
package org.bukkit.block;

public class Sign extends BlockState {
	private final String[] lines = {"", "", "", ""};
	public String getLine(int index) {
		return lines[index];
	}
	/**
	 * Bukkit's Sign needs update() to write lines to the block; this stub has none and keeps lines
	 * here only.
	 */
	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
