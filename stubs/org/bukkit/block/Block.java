// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private final Material type;
	private final BlockState state;
	public Block(Material type) {
		this.type = type;
		state = type == Material.STONE ? new BlockState() : new Sign();
	}
	public Material getType() {
		return type;
	}
	/**
	 * Returns the same state object on every call, whereas Bukkit gives a fresh snapshot.
	 */
	public BlockState getState() {
		return state;
	}
}
