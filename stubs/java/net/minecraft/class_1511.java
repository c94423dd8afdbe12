// Minecraft stand-in: EndCrystalEntity.
package net.minecraft;

public class class_1511 extends class_1297 {
    public boolean destroyed;

    public class_1511(class_1937 world, double x, double y, double z) {
        super(world);
        this.x = x; this.y = y; this.z = z;
    }

    /**
     * Skips Minecraft's invulnerability and already-removed checks; always returns true.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!source.method_5535()) field_6002.method_8437(null, x, y, z, 6f, class_1927.class_4179.field_18687);
        method_6835(source);
        return true;
    }

    private void method_6835(class_1282 source) { destroyed = true; }
}
