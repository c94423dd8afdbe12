// Minecraft stand-in: World, keeping the explosions it made.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<class_1927> explosions = new ArrayList<>();

    /**
     * Records, never detonates; entity argument is ignored.
     */
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_1927.class_4179 type) {
        class_1927 explosion = new class_1927(x, y, z, power, type);
        explosions.add(explosion);
        return explosion;
    }
}
