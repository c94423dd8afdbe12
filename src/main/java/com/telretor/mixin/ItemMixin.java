package com.telretor.mixin;

import com.telretor.TelreTor;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1792.class)
public abstract class ItemMixin {
    @Inject(method = "getMaxUseTime", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/Item;getFoodComponent()Lnet/minecraft/item/FoodComponent;"), cancellable = true)
    public void telretor$modifyUseDuration(class_1799 thisStack, CallbackInfoReturnable<Integer> cir) {
        class_4174 foodComponent = this._this().method_19264();
        if (foodComponent != null) {
            // The fraction is truncated. For example, 4 and 0.3 give 5.2, which becomes 5, and
            // times a factor of 12 gives 60 ticks.
            int foodValue = (int)(foodComponent.method_19230()*(1f+foodComponent.method_19231())); //multiply the hunger value by (1 + saturationModifier)
            cir.setReturnValue(foodValue*TelreTor.CONFIG.TIME_FACTOR); //return the value multiplied by the time factor from the config
        }//NOTE: for non-food items the original method continues unchanged.
    }

    /**
     * Runs at the head of the method for every item; non-food items keep their vanilla stack size.
     */
    @Inject(at = @At("HEAD"), method = "getMaxCount()I", cancellable = true)
    public void telretor$modifyMaxCount(CallbackInfoReturnable<Integer> cir) {
        //called when an Item's max stack value is called, e.g. ender pearl(16), seeds(64).
        class_4174 foodComponent = this._this().method_19264();
        if (foodComponent != null) {
            int foodValue = (int)(foodComponent.method_19230()*(1f+foodComponent.method_19231())); //create the calculated value
            // With 5 and a factor of 8, this is 64 - 40 = 24. With 8 or more it would be 0 or
            // below, so it is clamped to 1.
            cir.setReturnValue(Math.max(1, 64 - foodValue*TelreTor.CONFIG.SIZE_FACTOR)); //64 minus the calculated value multiplied by the size factor, but at least 1
        }
    }

    private class_1792 _this() {
        return (class_1792) (Object) this;
    }
}
