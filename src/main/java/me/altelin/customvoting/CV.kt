/*
 * Plugin entry point. onEnable loads data.yml from the data folder into data, which the menu
 * buttons read and change and saveData writes back. The crates and milestones commands open the
 * first overview page, with no back page, for the sending player.
 */
package me.altelin.customvoting

import java.io.File
import me.altelin.customvoting.gui.pages.overviews.CrateOverviewPage
import me.altelin.customvoting.gui.pages.overviews.MilestoneOverviewPage
import org.bukkit.command.Command
import org.bukkit.command.CommandSender
import org.bukkit.configuration.file.YamlConfiguration
import org.bukkit.entity.Player
import org.bukkit.plugin.java.JavaPlugin

class CV : JavaPlugin() {
    lateinit var data: YamlConfiguration

    override fun onEnable() {
        data = YamlConfiguration.loadConfiguration(File(dataFolder, "data.yml"))
    }

    fun saveData() = data.save(File(dataFolder, "data.yml"))

    override fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>): Boolean {
        // Any sender that is not a player gets false.
        if (sender !is Player) return false
        when (command.name) {
            "crates" -> CrateOverviewPage(this, null).open(sender)
            "milestones" -> MilestoneOverviewPage(this, null).open(sender)
        }
        return true
    }
}
