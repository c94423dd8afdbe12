// Minecraft stand-in: CropBlock.
package net.minecraft;

public class class_2302 extends class_2248 {
    private static final class_2758 AGE = new class_2758();

    public class_2758 method_9824() { return AGE; }
    public class_2680 method_9828(int age) { return method_9564().method_11657(method_9824(), age); }
}
