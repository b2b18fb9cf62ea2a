/*
 * Lists the milestones held in the plugin's data as a paged inventory menu, with one settings
 * shortcut per milestone key. The size comes from the milestone count at construction. The init
 * block adds the create and paging buttons, then the shortcuts for the current page. The next and
 * previous buttons open a fresh page at the new index with the same back page, which reads the
 * data again.
 */
package me.altelin.customvoting.gui.pages.overviews

import me.altelin.core.inventory.GUI
import me.altelin.customvoting.CV
import me.altelin.customvoting.constants.enumerations.Data
import me.altelin.customvoting.constants.enumerations.PMessage
import me.altelin.customvoting.constants.enumerations.SoundType
import me.altelin.customvoting.gui.buttons.actions.MilestoneCreateAction
import me.altelin.customvoting.gui.buttons.actions.PaginationNextAction
import me.altelin.customvoting.gui.buttons.actions.PaginationPreviousAction
import me.altelin.customvoting.gui.buttons.shortcuts.MilestoneSettingsShortcut
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent

/**
 * Page indexes start at 0, but the title adds 1.
 */
class MilestoneOverviewPage(private val plugin: CV, backPage: GUI?, private val page: Int = 0) : GUI(plugin, backPage, "${PMessage.MILESTONE_INVENTORY_NAME_OVERVIEW} #${page + 1}", calculateInventorySize(plugin)) {

    companion object {
        // Rounds up to whole rows of 9 slots, capped at 54
        private fun calculateInventorySize(plugin: CV): Int {
            // Every key is counted here, including any that are not integers and so are left off
            // the list built in the init block.
            val size = plugin.data.getConfigurationSection(Data.MILESTONES.path)?.getKeys(false)?.size ?: 0
            val sizeAdjust = size + 4
            // Four extra slots are reserved, then the total is rounded up to a full row of 9. For
            // example, 5 milestones give 9, which stays 9; 6 give 10, which rounds to 18. The cap
            // of 54 holds from 51 milestones upward.
            return (if (sizeAdjust % 9 == 0) sizeAdjust else sizeAdjust + (9 - sizeAdjust % 9)).coerceAtMost(54)
        }
    }

    init {
        this.setItem(this.nonClickableSizeWithNull - 1, MilestoneCreateAction(plugin, this))
        this.setItem(this.nonClickableSizeWithNull - 1, object : PaginationNextAction(plugin, this, page) {
            override fun onNext(player: Player, newPage: Int) {
                MilestoneOverviewPage(plugin, backPage, newPage).open(player)
            }
        })
        this.setItem(this.nonClickableSizeWithNull - 1, object : PaginationPreviousAction(plugin, this, page) {
            override fun onPrevious(player: Player, newPage: Int) {
                MilestoneOverviewPage(plugin, backPage, newPage).open(player)
            }
        })
        // Keys are parsed with toIntOrNull, and those that fail are dropped. The rest are sorted
        // by number and sliced per page, so with nonClickableSizeWithNull of 14, page 2 starts at
        // the 29th key. An absent section gives an empty list and no shortcuts.
        val milestones: List<Int> =
            plugin.data.getConfigurationSection(Data.MILESTONES.path)?.getKeys(false)?.mapNotNull { it.toIntOrNull() }?.sorted()
                ?.drop(page * nonClickableSizeWithNull)
                ?.take(nonClickableSizeWithNull) ?: listOf()
        for (key in milestones) {
            this.addItem(MilestoneSettingsShortcut(plugin, this, key))
        }
    }

    override fun newInstance(): GUI {
        // The page is rebuilt on the same page index.
        return MilestoneOverviewPage(plugin, backPage, page)
    }

    override fun onClick(e: InventoryClickEvent, player: Player) {
    }

    override fun onBack(e: InventoryClickEvent, player: Player) {
        SoundType.CLICK.play(plugin, player)
    }

    override fun onSave(e: InventoryClickEvent, player: Player) {
    }

    /**
     * Closing only plays a close sound. onClick and onSave are empty, and onBack just plays a
     * click.
     */
    override fun onClose(e: InventoryCloseEvent, player: Player) {
        SoundType.CLOSE.play(plugin, player)
    }
}
