/*
 * Emerald buttons that add a new empty numbered section under a Data key, save the file and open a
 * fresh copy of the page so the new entry shows.
 */
package me.altelin.customvoting.gui.buttons.actions

import me.altelin.core.inventory.Button
import me.altelin.core.inventory.GUI
import me.altelin.customvoting.CV
import me.altelin.customvoting.constants.enumerations.Data
import me.altelin.customvoting.constants.enumerations.PMessage
import org.bukkit.Material
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent

abstract class CreateAction(private val plugin: CV, private val gui: GUI, private val data: Data, name: PMessage) : Button(Material.EMERALD, name.toString()) {
    override fun onClick(e: InventoryClickEvent, player: Player) {
        // Only keys that parse as integers count. For example, keys 9, 10 and x give 11 as the
        // next key, while a missing or empty section gives 1.
        val keys = plugin.data.getConfigurationSection(data.path)?.getKeys(false)?.mapNotNull { it.toIntOrNull() }
        plugin.data.createSection("${data.path}.${(keys?.maxOrNull() ?: 0) + 1}")
        plugin.saveData()
        gui.newInstance().open(player)
    }
}

class CrateCreateAction(plugin: CV, gui: GUI) : CreateAction(plugin, gui, Data.VOTE_CRATES, PMessage.CRATE_ITEM_NAME_CREATE)

class MilestoneCreateAction(plugin: CV, gui: GUI) : CreateAction(plugin, gui, Data.MILESTONES, PMessage.MILESTONE_ITEM_NAME_CREATE)
