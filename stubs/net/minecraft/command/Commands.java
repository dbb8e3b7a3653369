// Stand-in for Minecraft 1.16.5's Commands: no command is registered here (the economy command
// belongs to another mod), so each command text is recorded, not run.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

public class Commands {
	public final List<String> executed = new ArrayList<>();

	public int func_197059_a(CommandSource source, String command) {
		executed.add(command);
		return 0;
	}
}
