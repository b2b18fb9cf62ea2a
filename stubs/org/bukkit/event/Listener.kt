// Stand-in for the server's event listener types.
package org.bukkit.event

interface Listener

annotation class EventHandler
