/*
 * Hooks the server player's method_6078 so a grave is made on death: the injection fires just
 * before that method invokes method_16080 and hands the player to PlayerDeathHandler.
 */
package com.example.mixin;

import com.example.event.PlayerDeathHandler;

import net.minecraft.class_1282;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class ServerPlayerGraveMixin {

    // Places the grave on death, before the death drops are handled.
    @Inject(
        method = "method_6078",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_3222;method_16080(Lnet/minecraft/class_3218;Lnet/minecraft/class_1282;)V"
        )
    )
    private void smartgraves$graveBeforeDeathDrops(class_1282 damageSource, CallbackInfo ci) {
        // The cast goes through Object because the mixin class is not a class_3222 at compile
        // time.
        PlayerDeathHandler.onPlayerDeathBeforeDrops((class_3222) (Object) this);
    }
}
