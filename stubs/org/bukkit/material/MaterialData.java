// Stand-in for Bukkit's MaterialData: only named by AirItemHolder.
package org.bukkit.material;

public class MaterialData {
}
