// Stand-in for the server's Bukkit entry point, materials and sounds.
package org.bukkit

import org.bukkit.event.EventHandler
import org.bukkit.event.Listener
import org.bukkit.inventory.Inventory
import org.bukkit.plugin.java.JavaPlugin

enum class Material { ARROW, CHEST, EMERALD }

enum class Sound { BLOCK_CHEST_CLOSE, UI_BUTTON_CLICK }

object Bukkit {
    private val listeners = mutableListOf<Listener>()

    @JvmStatic fun getPluginManager() = this

    /**
     * The plugin argument is ignored here; Bukkit ties each listener to its plugin.
     */
    fun registerEvents(listener: Listener, plugin: JavaPlugin) = listeners.add(listener)

    fun callEvent(event: Any) = listeners.toList().forEach { listener ->
        listener.javaClass.methods.filter { it.isAnnotationPresent(EventHandler::class.java) && it.parameterTypes[0].isInstance(event) }.forEach { it.invoke(listener, event) }
    }

    @JvmStatic fun createInventory(owner: Any?, size: Int, title: String) = Inventory(size, title)
}
