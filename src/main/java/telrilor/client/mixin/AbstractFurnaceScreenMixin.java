/*
 * Draws the time left on the current cook as whole seconds followed by "s". It runs on class_465
 * screens whose handler is a class_1720, at the TAIL of method_25394, after the screen's own
 * drawing. The handler's class_3913 is reached through AbstractFurnaceScreenHandlerAccessor, which
 * Mixin applies to class_1720, and slots 2 and 3 are read as progress and total.
 */
package telrilor.client.mixin;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1720;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3913;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Отображает оставшееся время готовки рядом со стрелкой прогресса.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class AbstractFurnaceScreenMixin {
    @Shadow protected int field_2776;
    @Shadow protected int field_2800;
    @Shadow protected class_1703 field_2797;

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void telrilor$showCookTimeRemaining(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!TelriLorClient.CONFIG.furnaceTimerEnabled) return;
        if (!(this.field_2797 instanceof class_1720 furnaceHandler)) return;
        if (!(furnaceHandler instanceof AbstractFurnaceScreenHandlerAccessor accessor)) return;
        class_3913 properties = accessor.telrilor$getPropertyDelegate();
        // The size check guards the reads at indices 2 and 3 below.
        if (properties == null || properties.method_17389() < 4) return;

        int cookTime = properties.method_17390(2);
        int cookTimeTotal = properties.method_17390(3);

        // Nothing is drawn unless 0 < cookTime < cookTimeTotal, which also keeps the subtraction
        // below positive.
        if (cookTimeTotal <= 0 || cookTime <= 0 || cookTime >= cookTimeTotal) return;

        int remainingTicks = cookTimeTotal - cookTime;
        // Integer division floors the result: a total of 200 with progress 50 leaves 150, shown as
        // 7s, and anything under 20 remaining shows 0s.
        int remainingSeconds = remainingTicks / 20;
        String text = remainingSeconds + "s";

        // The offsets are added to the shadowed field_2776 and field_2800, so the text moves
        // whenever those values change.
        int px = this.field_2776 + 82;
        int py = this.field_2800 + 32;

        class_310 client = class_310.method_1551();
        context.method_25303(client.field_1772, text, px, py, 0xFFFFFF);
    }
}
