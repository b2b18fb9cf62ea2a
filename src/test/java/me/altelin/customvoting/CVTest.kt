/*
 * Runs the plugin through the stub server. Each test writes data.yml to a temporary folder, starts
 * a command, clicks slots and compares the open inventory's title and item names as a single
 * string.
 */
package me.altelin.customvoting

import java.nio.file.Files
import org.bukkit.Bukkit
import org.bukkit.command.Command
import org.bukkit.entity.Player
import org.bukkit.event.inventory.InventoryClickEvent
import org.junit.Assert.assertEquals
import org.junit.Test

class CVTest {
    private val player = Player()
    private val folder = Files.createTempDirectory("cv").toFile()

    private fun start(command: String) = CV().run {
        dataFolder = folder
        onEnable()
        onCommand(player, Command(command), command, arrayOf())
    }

    private fun click(slot: Int) = Bukkit.getPluginManager().callEvent(InventoryClickEvent(player.openInventory!!, slot, player))

    private fun shown() = player.openInventory!!.run { "$title " + contents.map { it?.itemMeta?.displayName } }

    @Test
    fun cratesListAndCreate() {
        folder.resolve("data.yml").writeText("vote_crates: {10: {}, 9: {}, x: {}}")
        start("crates")
        click(8)
        val created = shown()
        // A second start builds a new plugin that reloads data.yml, so matching output shows the
        // new crate was saved.
        start("crates")
        assertEquals(created, shown())
        // Keys 9 and 10 appear in numeric order and x is skipped; slot 8 holds the create button
        // that added 11.
        assertEquals("Crates #1 [Crate #9, Crate #10, Crate #11, null, null, null, Previous page, Next page, Create crate]", created)
    }

    @Test
    fun milestonesPageAndCreate() {
        folder.resolve("data.yml").writeText("milestones: {${(1..60).joinToString { "$it: {}" }}}")
        start("milestones")
        val first = shown()
        // Slot 51 is previous page, which does nothing on the first page; slot 52 moves to the
        // next page.
        click(51)
        assertEquals(first, shown())
        click(52)
        assertEquals("Milestones #2 [Milestone #52", shown().substringBefore(","))
        click(53)
        val created = shown().split(", ")
        // After creating, page 2 lists 52 to 60 and then the new #61 at index 9.
        assertEquals(listOf("Milestones #2 [Milestone #52", "Milestone #61"), listOf(created[0], created[9]))
    }
}
