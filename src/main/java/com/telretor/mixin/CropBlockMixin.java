/*
 * Slows crop growth by running at the start of the crop block's withAge and sometimes returning a
 * younger state than the one asked for. The stunting, blight and growth-rate config values set how
 * often this happens.
 */
package com.telretor.mixin;

import com.telretor.TelreTor;

import java.util.Random;

import net.minecraft.class_2302;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2302.class)
public abstract class CropBlockMixin {

    @Inject(at = @At("HEAD"), method = "withAge(I)Lnet/minecraft/block/BlockState;", cancellable = true)
    public void telretor$withAge(int age, CallbackInfoReturnable<class_2680> cir) {
        Random random = new Random();
        random.setSeed(System.currentTimeMillis() ^ random.nextLong());
        // Stunts unless nextInt(CROP_STUNTING) rolls 0, which with the default 2 is about half of
        // calls. Older crops get a second chance: at age 7, nextInt(7) gives 4, 5 or 6 above
        // CROP_RATE 3. CROP_STUNTING must be positive for nextInt.
        if (random.nextInt(TelreTor.CONFIG.CROP_STUNTING) != 0 || age > 0 && random.nextInt(age) > TelreTor.CONFIG.CROP_RATE) {
            //The growth of the crop is stunted; blight can set it back by two stages instead of one.
            if (random.nextInt(TelreTor.CONFIG.CROP_BLIGHT) != 0 && age > 1) {
                // With the default CROP_BLIGHT 2, about half of stunted calls at age 2 or more
                // drop two stages.
                cir.setReturnValue(this._this().method_9564().method_11657(this._this().method_9824(), age-2));
            } else {
                cir.setReturnValue(this._this().method_9564().method_11657(this._this().method_9824(), age-1));
            }
        }

    }

    private class_2302 _this() {
        return (class_2302) (Object) this;
    }
}
