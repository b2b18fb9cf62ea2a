// Stand-in for the Minecraft server with one player; README.md names the lines it reads.
import me.altelin.customvoting.CV
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.bukkit.event.inventory.InventoryCloseEvent

fun main() {
    val plugin = CV().apply { onEnable() }
    val player = Player()
    val events = Bukkit.getPluginManager()
    for (line in generateSequence(::readLine)) {
        val inventory = player.openInventory
        when {
            line.startsWith("/") -> plugin.onCommand(player, Command(line.drop(1)), line.drop(1), arrayOf())
            inventory == null -> {}
            line == "close" -> events.callEvent(InventoryCloseEvent(inventory, player)).also { player.openInventory = null }
            line.startsWith("click ") -> line.drop(6).toIntOrNull()?.let { events.callEvent(InventoryClickEvent(inventory, it, player)) }
        }
        println(player.openInventory?.run { "$title: " + contents.mapIndexedNotNull { slot, item -> item?.itemMeta?.displayName?.let { "$slot $it" } }.joinToString() } ?: "no inventory open")
    }
}
