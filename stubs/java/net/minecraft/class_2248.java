// Minecraft stand-in: Block.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    /**
     * A new empty state on each call, unlike Minecraft's one stored default state.
     */
    public class_2680 method_9564() { return new class_2680(Map.of()); }
}
