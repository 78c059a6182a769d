/*
 * Teleports each joining player to a spawn point kept as a string under the "spawn" config key,
 * which ops set with "/spawn set". setSpawn stores the block the player stands in, and getSpawn
 * reads it back as that block's centre.
 */
package me.lorlemex.joinspawn;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public void onEnable(){
		// Registers this plugin as its own listener so onJoin receives join events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);

		// Copies default config values in and writes them to disk on enable.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent event){
		loadPlayer(event.getPlayer());
	}

	public void loadPlayer(Player player){
		if(getSpawn() != null)
			player.teleport(getSpawn());
	}

	public Location getSpawn(){
		// Whitespace-only values count as unset too: "  " becomes "" and yields null, so
		// loadPlayer does nothing.
		if(getConfig().getString("spawn") == null ||
				getConfig().getString("spawn").replace(" ", "").equals(""))
			return null;

		// Centre of the stored block
		return new SimpleLocation(getConfig().getString("spawn")).getBlock().getLocation().add(0.5, 0, 0.5);
	}

	public void setSpawn(Location loc){
		// Block coordinates are floored, so standing at x 10.7, z -3.2 stores 10, -4, which
		// getSpawn returns as 10.5, -3.5.
		getConfig().set("spawn", new SimpleLocation(loc.getBlock().getLocation()).toString());
		saveConfig();
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(sender instanceof Player){
			Player player = (Player) sender;

			if(cmd.getName().equalsIgnoreCase("spawn") && player.isOp()){
				if(args.length == 0){
					player.sendMessage("Commands:");
					player.sendMessage("[/spawn set] Set spawn.");

				}else if(args[0].equalsIgnoreCase("set")){
					setSpawn(player.getLocation());
					player.sendMessage(ChatColor.GREEN + "Changed spawn location.");

				}
			}else{
				player.sendMessage(ChatColor.RED + "No permission.");
			}
		}

		// Always true, so Bukkit never prints usage text; consoles and an op's unknown subcommand
		// get no reply.
		return true;
	}

}
