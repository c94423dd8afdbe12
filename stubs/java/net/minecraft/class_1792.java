// Minecraft stand-in: Item.
package net.minecraft;

public record class_1792(class_4174 method_19264, int method_7882) {
    public int method_7881(class_1799 stack) {
        class_4174 food = method_19264();
        return food == null ? 0 : food.snack() ? 16 : 32;
    }
}
