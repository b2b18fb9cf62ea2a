/*
 * Menu sounds, each played to the player at the player's own position with volume and pitch 1.
 */
package me.altelin.customvoting.constants.enumerations

import me.altelin.customvoting.CV
import org.bukkit.Sound
import org.bukkit.entity.Player

enum class SoundType(private val sound: Sound) {
    CLICK(Sound.UI_BUTTON_CLICK),
    CLOSE(Sound.BLOCK_CHEST_CLOSE);

    fun play(plugin: CV, player: Player) = player.playSound(player, sound, 1f, 1f)
}
