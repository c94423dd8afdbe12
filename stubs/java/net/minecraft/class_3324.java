// Minecraft stand-in: PlayerManager, keeping whom it sent the command tree.
package net.minecraft;

import java.util.*;

public class class_3324 {
    public final List<class_3222> commandTreesSent = new ArrayList<>();

    public void method_14576(class_3222 player) { commandTreesSent.add(player); }
}
