// Stand-in for the server's items and inventories.
package org.bukkit.inventory

import org.bukkit.Material

open class ItemStack(type: Material) {
    var itemMeta: ItemMeta? = ItemMeta()
}

class ItemMeta {
    var displayName = ""
}

class Inventory(val size: Int, val title: String) {
    /**
     * Keeps the given stacks; Bukkit stores copies.
     */
    val contents = arrayOfNulls<ItemStack>(size)

    fun setItem(slot: Int, item: ItemStack?) {
        contents[slot] = item
    }

    fun firstEmpty() = contents.indexOfFirst { it == null }
}
