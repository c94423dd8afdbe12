// Minecraft stand-in: MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.*;

public class MinecraftServer {
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    private final class_3324 playerManager = new class_3324();

    public class_3324 method_3760() { return playerManager; }
}
