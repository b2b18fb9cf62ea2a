/*
 * Arrow buttons that store the page number they were built for and pass the neighbouring number to
 * the page's onNext or onPrevious.
 */
package me.altelin.customvoting.gui.buttons.actions

import me.altelin.core.inventory.Button
import me.altelin.core.inventory.GUI
import me.altelin.customvoting.CV
import me.altelin.customvoting.constants.enumerations.PMessage
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent

abstract class PaginationNextAction(plugin: CV, gui: GUI, private val page: Int) : Button(Material.ARROW, PMessage.PAGINATION_ITEM_NAME_NEXT.toString()) {
    abstract fun onNext(player: Player, newPage: Int)

    /**
     * No upper limit is checked here, so any page can move forward.
     */
    override fun onClick(e: InventoryClickEvent, player: Player) = onNext(player, page + 1)
}

abstract class PaginationPreviousAction(plugin: CV, gui: GUI, private val page: Int) : Button(Material.ARROW, PMessage.PAGINATION_ITEM_NAME_PREVIOUS.toString()) {
    abstract fun onPrevious(player: Player, newPage: Int)

    override fun onClick(e: InventoryClickEvent, player: Player) {
        // Pages count from 0, so a click on page 0 does nothing.
        if (page > 0) onPrevious(player, page - 1)
    }
}
