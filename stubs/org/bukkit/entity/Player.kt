// Stand-in for the server's players.
package org.bukkit.entity

import org.bukkit.Sound
import org.bukkit.command.CommandSender
import org.bukkit.inventory.Inventory

interface HumanEntity

class Player : HumanEntity, CommandSender {
    var openInventory: Inventory? = null

    fun openInventory(inventory: Inventory) {
        openInventory = inventory
    }

    /**
     * Only prints the sound; Bukkit plays it.
     */
    fun playSound(entity: Player, sound: Sound, volume: Float, pitch: Float) = println("[sound] $sound")
}
