/*
 * Changes the targeted entity's damage method just after its isExplosive check. It creates an
 * explosion at the entity's position with the configured power, passes the damage source to the
 * shadowed method_6835, and ends the method with true.
 */
package com.telretor.mixin;

import com.telretor.TelreTor;

import net.minecraft.class_1282;
import net.minecraft.class_1511;
import net.minecraft.class_1927;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1511.class)
public abstract class EndCrystalEntityMixin {
    @Shadow protected abstract void method_6835(class_1282 source);

    @Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/damage/DamageSource;isExplosive()Z", shift = At.Shift.AFTER), cancellable = true)
    public void telretor$modifyEndCrystal(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // Blast strength comes from endCrystalPower in the config, default 1f.
        this._this().field_6002.method_8437(null, this._this().method_23317(), this._this().method_23318(), this._this().method_23321(), TelreTor.CONFIG.CRYSTAL_POWER, class_1927.class_4179.field_18687);
        this.method_6835(source);
        // Setting the return value cancels the original method, so none of its code after the
        // isExplosive call runs for a hit that reaches this point.
        cir.setReturnValue(true);
    }

    private class_1511 _this() {
        return (class_1511) (Object) this;
    }
}
