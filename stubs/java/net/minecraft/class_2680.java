// Minecraft stand-in: BlockState.
package net.minecraft;

import java.util.*;

/**
 * Unknown properties: added or null; Minecraft throws.
 */
public record class_2680(Map<class_2769<?>, Object> values) {
    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new class_2680(changed);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }
}
