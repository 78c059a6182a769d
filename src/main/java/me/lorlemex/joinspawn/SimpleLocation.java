/*
 * Keeps a block position as a world name and whole block coordinates, written to and read from one
 * comma-separated line.
 */
package me.lorlemex.joinspawn;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;

public class SimpleLocation {

	private String world;
	private int x, y, z;

	public SimpleLocation(Location loc){
		world = loc.getWorld().getName();
		// getBlockX floors, so 12.7 and 12.0 both store 12.
		x = loc.getBlockX();
		y = loc.getBlockY();
		z = loc.getBlockZ();
	}

	// Reads the "world,x,y,z" line that toString writes.
	public SimpleLocation(String line){
		String[] parts = line.split(",");
		world = parts[0];
		x = Integer.parseInt(parts[1]);
		y = Integer.parseInt(parts[2]);
		z = Integer.parseInt(parts[3]);
	}

	public Block getBlock(){
		// Looks the world up by name each call.
		return Bukkit.getWorld(world).getBlockAt(x, y, z);
	}

	public String toString(){
		return world + "," + x + "," + y + "," + z;
	}

}
