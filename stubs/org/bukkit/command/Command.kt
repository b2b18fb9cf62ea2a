// Stand-in for the server's commands.
package org.bukkit.command

class Command(val name: String)

interface CommandSender
