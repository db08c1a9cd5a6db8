// Stand-in for Bukkit's API.
package org.bukkit.command;

public class Command {
    private final String usage;
    private CommandExecutor executor;

    /**
     * Takes the usage text, where Bukkit's constructor takes the command name.
     */
    public Command(String usage) {
        this.usage = usage;
    }

    public String getUsage() {
        return usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
