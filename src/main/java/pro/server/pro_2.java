/*
 * A Bukkit plugin that turns signs whose first line reads "[Server]" into clickable command signs
 * and adds chat commands that rename or relore the item in the player's hand. One class serves as
 * both plugin and event listener and registers itself when enabled. OnSignChange rewrites the sign
 * tag into the exact green form that OnPlayerInteractSign later compares against, so a sign only
 * works after passing through that handler. onCommand dispatches four commands, and psname and
 * pslore hand off to set and reset helpers, with parseString joining the arguments.
 */
package pro.server;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class pro_2 extends JavaPlugin implements Listener{
	 public void onEnable() {
		// Registering this same instance is what lets both @EventHandler methods below receive
		// sign and interact events.
		getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults(true) followed by saveConfig writes any default values into the config file
		// on disk.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	 }
	 public void onDisable() {
		 
	 }
	 @SuppressWarnings("deprecation")
	@EventHandler
	 public void OnSignChange(SignChangeEvent event) {
		 Player p = event.getPlayer();
		// Without the create permission nothing is rewritten, so a typed "[Server]" stays
		// uncoloured and never matches the click check.
		if(event.getPlayer().hasPermission("proserver.create.sign")) {
			 // The tag test ignores case, so "[server]" also matches, and the line is then
			 // replaced with the exact colour-coded tag.
			 if(event.getLine(0).equalsIgnoreCase("[Server]"))
			 {
	            p.sendMessage("§eCreating command sign");
	            event.setLine(0, "§a[Server]");
	            // An empty command line turns the tag red ("§4"), so the click handler's exact
	            // match on the green tag fails and the sign stays inert.
	            if(event.getLine(1).isEmpty()) {
	            	event.getPlayer().sendMessage("§4Please type a command on line 2");
	            	event.setLine(0, "§4[Server]");
	            }
			 } else {
		            p.sendMessage("§eYou made a sign");
			 }
		}
	 }
	 @SuppressWarnings("deprecation")
	@EventHandler
	 public void OnPlayerInteractSign(PlayerInteractEvent event) {
			// && binds tighter than ||, so each of the three clauses requires RIGHT_CLICK_BLOCK
			// together with one sign material.
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.WALL_SIGN || (event.getAction() == Action.RIGHT_CLICK_BLOCK) && (event.getClickedBlock().getType() == Material.SIGN_POST) || event.getAction() == Action.RIGHT_CLICK_BLOCK && event.getClickedBlock().getType() == Material.SIGN) {
			    Player player = event.getPlayer(); 
				// The cast relies on the material check above having confirmed the clicked block
				// is a sign.
				Sign sign = (Sign) event.getClickedBlock().getState();
				if(player.hasPermission("proserver.use.sign")) {
					// The match is exact and case-sensitive against the green tag that
					// OnSignChange writes.
					if (sign.getLine(0).equals("§a[Server]")) {
						// Lines 2 to 4 together make up the command the player runs
						player.performCommand(sign.getLine(1) + " " + sign.getLine(2) + " " + sign.getLine(3));
					}
				}
			}
	 }
	 /**
	  * Joins the words with spaces, trims the trailing space and turns & into § so colour codes
	  * work, e.g. ["&aHello","World"] gives "§aHello World".
	  */
	 public String parseString(String[] array) {
		 String newString = "";
		 for(String word : array) {
			 	newString += word;
			 	newString += " ";
		 }
			newString = newString.trim();
			newString = newString.replace('&', '§');
			return newString;
		}
	 
	 /**
	  * Each handled path returns true. Anything unmatched falls through to false, including
	  * ps-sign with arguments or without permission.
	  */
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			if(cmd.getName().equalsIgnoreCase("psname")) {
				if(!(sender instanceof Player)) {
					sender.sendMessage("You must be a real player!");
					return true;
				}
				Player player = (Player)sender;
				// An empty hand gets the same denial message as a missing permission.
				if(!player.hasPermission("proserver.psname") || player.getItemInHand().getItemMeta() == null) {
					player.sendMessage(ChatColor.RED + "You don't have permission for that!");
					return true;
				}
				// Zero arguments clear the value, and any number of arguments sets it from the
				// joined words.
				if(args.length == 0) {
					resetName(player);
					return true;
				}
				if(args.length > 0) {
					setName(player, args);
					return true;
				}
			} else if(cmd.getName().equalsIgnoreCase("pslore")) {
				if(!(sender instanceof Player)) {
					sender.sendMessage("You need to be a real player!");
					return true;
				}
				Player player = (Player)sender;
				if(!player.hasPermission("proserver.pslore") || player.getItemInHand().getItemMeta() == null) {
					player.sendMessage(ChatColor.RED + "You don't have permission for that!");
					return true;
				}
				if(args.length == 0) {
					resetLore(player);
					return true;
				}
				if(args.length > 0) {
					setLore(player, args);
					return true;
				}
			} else if(cmd.getName().equalsIgnoreCase("pshelp")) {
				if(!(sender instanceof Player)) {
					sender.sendMessage("You need to be a real player!");
					return true;
				}
				Player player = (Player)sender;
				// Unlike psname and pslore, this only checks the held item reference and not its
				// meta. Both argument branches below print the same help text.
				if(!player.hasPermission("proserver.pshelp") || player.getItemInHand() == null) {
					player.sendMessage(ChatColor.RED + "You don't have permission for that!");
					return true;
				}
				if(args.length == 0) {
					player.sendMessage(ChatColor.GREEN + "Commands:");
					player.sendMessage(ChatColor.GREEN + "/pslore <What you want the Lore to say>");
					player.sendMessage(ChatColor.GREEN + "Desc: Changes the lore  of the item you have in your hand.");
					player.sendMessage(ChatColor.GREEN + "/psname <What you want to name the item>");
					player.sendMessage(ChatColor.GREEN + "Desc: Changes the item name to what you want.");
					player.sendMessage(ChatColor.GREEN + "/ps-sign");
					player.sendMessage(ChatColor.GREEN + "Desc: Tells you how to use the signs");
					player.sendMessage(ChatColor.DARK_BLUE + "Version: 1.0");
					return true;
				}
				if(args.length > 0) {
					player.sendMessage(ChatColor.GREEN + "Commands:");
					player.sendMessage(ChatColor.GREEN + "/pslore <What you want the Lore to say>");
					player.sendMessage(ChatColor.GREEN + "Desc: Changes the lore  of the item you have in your hand.");
					player.sendMessage(ChatColor.GREEN + "/psname <What you want to name the item>");
					player.sendMessage(ChatColor.GREEN + "Desc: Changes the item name to what you want.");
					player.sendMessage(ChatColor.GREEN + "/ps-sign");
					player.sendMessage(ChatColor.GREEN + "Desc: Tells you how to use the signs");
					player.sendMessage(ChatColor.DARK_BLUE + "Version: 1.0");
					return true;
				}
			} else if(cmd.getName().equalsIgnoreCase("ps-sign")) {
				if(sender instanceof Player) {
					Player player = (Player)sender;
					// The sign guide is shown only with no arguments. Otherwise control reaches
					// the final return false.
					if(player.hasPermission("proserver.ps-sign") && player.getItemInHand() != null) {
						if(args.length == 0) {
							player.sendMessage(ChatColor.GREEN + "Sign Design:");
							player.sendMessage(ChatColor.GREEN + "Line one: [Server]");
							player.sendMessage(ChatColor.GREEN + "Line two: (comand you want. Example: Weather");
							player.sendMessage(ChatColor.GREEN + "Line three: (Other part of the command Example: day ");
							player.sendMessage(ChatColor.GREEN + "Line Four: (Any other parts of the command.");
							player.sendMessage(ChatColor.GREEN + "So the sign should look like this");
							player.sendMessage(ChatColor.GREEN + "[Server]");
							player.sendMessage(ChatColor.GREEN + "Weather");
							player.sendMessage(ChatColor.GREEN + "day");
							player.sendMessage(ChatColor.GREEN + "Now when you right click it the server will run that command");
							player.sendMessage(ChatColor.GREEN + "If you dont have permission for that command you cant right click it");
							return true;
						}
					}
				}
			}
		// Returning false makes Bukkit send the command's usage message.
		return false;
		}
	 /**
	  * Replaces the whole lore with one line, discarding any earlier lore lines. The caller has
	  * already ensured the held item has meta.
	  */
	 private void setLore(Player player, String[] args) {
			ItemStack itemstack = player.getItemInHand();
			ItemMeta itemmeta = itemstack.getItemMeta();
			List<String> list = new ArrayList<String>();
			list.add(parseString(args));
			// The edited meta is stored back with setItemMeta, and the stack is put back into the
			// hand for the change to show.
			itemmeta.setLore(list);
			itemstack.setItemMeta(itemmeta);
			player.setItemInHand(itemstack);
			player.sendMessage(ChatColor.AQUA + "ProServer has changed the items lore!");
		}

		private void resetLore(Player player) {
			ItemStack itemstack = player.getItemInHand();
			ItemMeta itemmeta = itemstack.getItemMeta();
			// Setting the lore to null removes every lore line.
			itemmeta.setLore(null);
			itemstack.setItemMeta(itemmeta);
			player.setItemInHand(itemstack);
			player.sendMessage(ChatColor.AQUA + "ProServer has reset the items lore!");
		}

		private void setName(Player player, String[] args) {
			ItemStack itemstack = player.getItemInHand();
			ItemMeta itemmeta = itemstack.getItemMeta();
			// Arguments go through parseString, so & colour codes apply to the name as well.
			itemmeta.setDisplayName(parseString(args));
			itemstack.setItemMeta(itemmeta);
			player.setItemInHand(itemstack);
			player.sendMessage(ChatColor.AQUA + "ProServer has set the items name!");
		}

		private void resetName(Player player) {
			ItemStack itemstack = player.getItemInHand();
			ItemMeta itemmeta = itemstack.getItemMeta();
			// A null display name makes the item show its default name again.
			itemmeta.setDisplayName(null);
			itemstack.setItemMeta(itemmeta);
			player.setItemInHand(itemstack);
			player.sendMessage(ChatColor.AQUA + "ProServer has reset the items name!");
		}
}
