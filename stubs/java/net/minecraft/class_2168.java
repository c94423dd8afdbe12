// Minecraft stand-in: ServerCommandSource of a player, or of the console when player is null.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, class_3222 player) {
    public class_3222 method_9207() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required");
        return player;
    }
}
