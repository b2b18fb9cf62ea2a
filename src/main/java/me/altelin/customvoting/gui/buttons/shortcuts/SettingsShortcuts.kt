/*
 * Chest buttons labelled with a crate or milestone number, such as Crate #9 for key 9. A click on
 * them does nothing beyond the page's own onClick.
 */
package me.altelin.customvoting.gui.buttons.shortcuts

import me.altelin.core.inventory.Button
import me.altelin.core.inventory.GUI
import me.altelin.customvoting.CV
import me.altelin.customvoting.constants.enumerations.PMessage
import org.bukkit.Material

class CrateSettingsShortcut(plugin: CV, gui: GUI, key: Int) : Button(Material.CHEST, PMessage.CRATE_ITEM_NAME_X.format(key))

class MilestoneSettingsShortcut(plugin: CV, gui: GUI, key: Int) : Button(Material.CHEST, PMessage.MILESTONE_ITEM_NAME_X.format(key))
