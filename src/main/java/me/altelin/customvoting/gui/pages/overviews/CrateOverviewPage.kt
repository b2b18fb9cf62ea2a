/*
 * Shows the crate entries stored in the plugin's data as a paged inventory menu, with one settings
 * shortcut per crate key. The inventory size comes from the crate count when the page is built.
 * The init block places the create and paging buttons before filling in the list. Moving between
 * pages builds a new page object with the new index and the same back page, so each page reads the
 * data again.
 */
package me.altelin.customvoting.gui.pages.overviews

import me.altelin.core.inventory.GUI
import me.altelin.customvoting.CV
import me.altelin.customvoting.constants.enumerations.Data
import me.altelin.customvoting.constants.enumerations.PMessage
import me.altelin.customvoting.constants.enumerations.SoundType
import me.altelin.customvoting.gui.buttons.actions.CrateCreateAction
import me.altelin.customvoting.gui.buttons.actions.PaginationNextAction
import me.altelin.customvoting.gui.buttons.actions.PaginationPreviousAction
import me.altelin.customvoting.gui.buttons.shortcuts.CrateSettingsShortcut
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent

/**
 * The title shows the page number counted from 1, so page 0 reads as #1.
 */
class CrateOverviewPage(private val plugin: CV, backPage: GUI?, private val page: Int = 0) : GUI(plugin, backPage, "${PMessage.CRATE_INVENTORY_NAME_OVERVIEW} #${page + 1}", calculateInventorySize(plugin)) {

    companion object {
        // Rounds up to whole rows of 9 slots, capped at 54
        private fun calculateInventorySize(plugin: CV): Int {
            val size: Int = plugin.data.getConfigurationSection(Data.VOTE_CRATES.path)?.getKeys(false)?.size ?: 0
            val sizeAdjust = size + 4
            // Four extra slots are reserved, then the total is rounded up to a full row of 9. For
            // example, 0 crates give 4, which rounds to 9; 10 crates give 14, which rounds to 18.
            // The cap of 54 (six rows) holds from 51 crates upward.
            return (if (sizeAdjust % 9 == 0) sizeAdjust else sizeAdjust + (9 - sizeAdjust % 9)).coerceAtMost(54)
        }
    }

    init {
        this.setItem(this.nonClickableSizeWithNull - 1, CrateCreateAction(plugin, this))
        this.setItem(this.nonClickableSizeWithNull - 1, object : PaginationNextAction(plugin, this, page) {
            override fun onNext(player: Player, newPage: Int) {
                CrateOverviewPage(plugin, backPage, newPage).open(player)
            }
        })
        this.setItem(this.nonClickableSizeWithNull - 1, object : PaginationPreviousAction(plugin, this, page) {
            override fun onPrevious(player: Player, newPage: Int) {
                CrateOverviewPage(plugin, backPage, newPage).open(player)
            }
        })
        // Only keys that parse as integers are listed, sorted by number so that 10 comes after 2.
        // Each page skips page times nonClickableSizeWithNull keys and then takes that many, so
        // with 14 per page, page 1 shows the 15th to 28th keys. A missing section gives an empty
        // list.
        val crates: List<Int> =
            plugin.data.getConfigurationSection(Data.VOTE_CRATES.path)?.getKeys(false)?.mapNotNull { it.toIntOrNull() }?.sorted()
                ?.drop(page * nonClickableSizeWithNull)
                ?.take(nonClickableSizeWithNull) ?: listOf()
        for (key in crates) {
            this.addItem(CrateSettingsShortcut(plugin, this, key))
        }
    }

    /**
     * Rebuilding runs the init block again, so crates added or removed since then are picked up
     * while the page index stays the same.
     */
    override fun newInstance(): GUI {
        return CrateOverviewPage(plugin, backPage, page)
    }

    override fun onClick(e: InventoryClickEvent, player: Player) {
    }

    /**
     * Only a click sound is played here. onClick and onSave do nothing on this page.
     */
    override fun onBack(e: InventoryClickEvent, player: Player) {
        SoundType.CLICK.play(plugin, player)
    }

    override fun onSave(e: InventoryClickEvent, player: Player) {
    }

    override fun onClose(e: InventoryCloseEvent, player: Player) {
        SoundType.CLOSE.play(plugin, player)
    }
}
