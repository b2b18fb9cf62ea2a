// Stand-in for the server's YAML configuration, handing on to SnakeYAML.
package org.bukkit.configuration.file

import java.io.File
import org.yaml.snakeyaml.Yaml

class YamlConfiguration(private val map: MutableMap<Any?, Any?>) {
    companion object {
        @JvmStatic fun loadConfiguration(file: File) = YamlConfiguration(file.takeIf { it.exists() }?.let { Yaml().load(it.readText()) } ?: mutableMapOf())
    }

    // SnakeYAML reads the key 10 as a number, so keys are compared as text.
    private fun section(path: String, create: Boolean) = path.split('.').fold<String, MutableMap<Any?, Any?>?>(map) { section, key ->
        (section?.entries?.find { it.key.toString() == key }?.value ?: if (create) mutableMapOf<Any?, Any?>().also { section?.put(key, it) } else null) as? MutableMap<Any?, Any?>
    }?.let(::YamlConfiguration)

    fun getConfigurationSection(path: String) = section(path, false)

    fun createSection(path: String) = section(path, true)

    /**
     * Ignores deep, whereas Bukkit lists nested paths when it is true.
     */
    fun getKeys(deep: Boolean) = map.keys.map { it.toString() }.toSet()

    fun save(file: File) {
        file.parentFile.mkdirs()
        file.writeText(Yaml().dump(map))
    }
}
