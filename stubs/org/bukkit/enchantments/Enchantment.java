// Stand-in for Bukkit's Enchantment: only named by AirItemHolder.
package org.bukkit.enchantments;

public abstract class Enchantment {
}
