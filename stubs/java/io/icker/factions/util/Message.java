// Factions mod stand-in: Message; what players and global chat receive is logged and kept.
package io.icker.factions.util;

import io.icker.factions.api.persistents.Faction;
import java.util.*;
import net.minecraft.*;
import org.slf4j.LoggerFactory;

public class Message {
    public static final List<String> RECEIVED = new ArrayList<>();
    private String text;

    public Message(String format, Object... args) { text = String.format(format, args); }

    public Message format(class_124 formatting) {
        text = formatting + ":" + text;
        return this;
    }

    public Message prependFaction(Faction faction) {
        text = "[" + faction.getName() + "] " + text;
        return this;
    }

    /**
     * Ignores actionBar and records a line instead of messaging the player.
     */
    public void send(class_3222 player, boolean actionBar) { receive(player.method_5477().getString() + ": " + text); }
    public void sendToGlobalChat() { receive("global: " + text); }

    private static void receive(String line) {
        LoggerFactory.getLogger("factions").info(line);
        RECEIVED.add(line);
    }
}
