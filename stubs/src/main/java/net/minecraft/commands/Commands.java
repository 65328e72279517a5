// Stand-in for Minecraft's Commands: commands are recorded with their source, not parsed or run.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	/** A command given to the server. */
	public record Performed(CommandSourceStack source, String command) {
	}

	public final List<Performed> performed = new ArrayList<>();

	public void performPrefixedCommand(CommandSourceStack source, String command) {
		performed.add(new Performed(source, command.startsWith("/") ? command.substring(1) : command));
	}
}
