// Stand-in for Mixin's CallbackInfoReturnable: a handler's setReturnValue ends the target with that value.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    public boolean returned;
    public R value;

    public void setReturnValue(R value) {
        // No cancellable check here; Mixin throws when the injector is not cancellable.
        this.value = value;
        returned = true;
    }
}
