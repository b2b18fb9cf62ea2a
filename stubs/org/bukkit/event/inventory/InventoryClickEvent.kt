// Stand-in for the server's inventory events.
package org.bukkit.event.inventory

import org.bukkit.entity.HumanEntity
import org.bukkit.inventory.Inventory

/**
 * Non-null here; Bukkit's can be null.
 */
class InventoryClickEvent(val clickedInventory: Inventory, val slot: Int, val whoClicked: HumanEntity) {
    var isCancelled = false
}

class InventoryCloseEvent(val inventory: Inventory, val player: HumanEntity)
