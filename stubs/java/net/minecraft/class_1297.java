// Minecraft stand-in: Entity.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    public class_1937 field_6002;
    protected double x, y, z;
    protected UUID uuid = UUID.randomUUID();
    protected String name = "entity";

    public class_1297(class_1937 world) { field_6002 = world; }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public UUID method_5667() { return uuid; }
    /**
     * Gives the stored name, not Minecraft's custom or entity-type name.
     */
    public class_2561 method_5477() { return () -> name; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
}
