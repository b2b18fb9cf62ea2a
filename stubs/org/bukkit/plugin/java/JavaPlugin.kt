// Stand-in for the server's plugin base class.
package org.bukkit.plugin.java

import java.io.File
import org.bukkit.command.Command
import org.bukkit.command.CommandSender

abstract class JavaPlugin {
    var dataFolder = File("plugins/CV")

    open fun onEnable() {}

    open fun onCommand(sender: CommandSender, command: Command, label: String, args: Array<String>) = false
}
