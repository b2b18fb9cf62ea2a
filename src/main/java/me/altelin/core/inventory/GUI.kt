/*
 * Base class for chest menus. Each instance creates its own inventory and registers itself as a
 * listener when it is built, so constructing a page is enough for it to get events. A click on a
 * slot of this inventory that holds a Button is cancelled and then passed to the page's onClick,
 * followed by the button's onClick. Closing this inventory calls onClose. Pages fill slots with
 * setItem or addItem before open shows them.
 */
package me.altelin.core.inventory

import org.bukkit.Bukkit
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent
import org.bukkit.inventory.ItemStack
import org.bukkit.plugin.java.JavaPlugin

abstract class GUI(plugin: JavaPlugin, val backPage: GUI?, title: String, size: Int) : Listener {
    private val inventory = Bukkit.createInventory(null, size, title)

    init {
        Bukkit.getPluginManager().registerEvents(this, plugin)
    }

    /**
     * Counts the slots that do not hold a Button, empty slots included; for example, 54 slots with
     * 45 buttons gives 9.
     */
    val nonClickableSizeWithNull get() = inventory.size - inventory.contents.count { it is Button }

    fun setItem(slot: Int, item: Button) = inventory.setItem(slot, item)

    fun addItem(item: Button) = inventory.setItem(inventory.firstEmpty(), item)

    fun open(player: Player) = player.openInventory(inventory)

    abstract fun newInstance(): GUI

    abstract fun onClick(e: InventoryClickEvent, player: Player)

    abstract fun onBack(e: InventoryClickEvent, player: Player)

    abstract fun onSave(e: InventoryClickEvent, player: Player)

    abstract fun onClose(e: InventoryCloseEvent, player: Player)

    @EventHandler
    fun onInventoryClick(e: InventoryClickEvent) {
        val button = inventory.contents.getOrNull(e.slot) as? Button
        // Clicks in any other inventory, or on a slot without a Button, return here without being
        // cancelled.
        if (e.clickedInventory != inventory || button == null) return
        e.isCancelled = true
        onClick(e, e.whoClicked as Player)
        button.onClick(e, e.whoClicked as Player)
    }

    @EventHandler
    fun onInventoryClose(e: InventoryCloseEvent) {
        if (e.inventory == inventory) onClose(e, e.player as Player)
    }
}

abstract class Button(material: Material, name: String) : ItemStack(material) {
    init {
        itemMeta = itemMeta?.also { it.displayName = name }
    }

    open fun onClick(e: InventoryClickEvent, player: Player) {}
}
