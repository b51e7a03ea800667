/*
 * Changes two class_329 methods. At HEAD of method_1736 it cancels the call whenever
 * customCrosshairEnabled is set, and at TAIL of method_1749 it draws the enchantments of the
 * shadowed field_2031 stack. The second hook reuses the shadowed counter field_2040 as the fade,
 * so the lines vanish once that counter reaches zero.
 */
package telrilor.client.mixin;

import java.util.Map;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class InGameHudMixin {
    @Shadow private class_1799 field_2031;
    @Shadow private int field_2040;

    @Inject(method = "method_1736(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
    private void telrilor$cancelVanillaCrosshair(class_332 context, CallbackInfo ci) {
        if (TelriLorClient.CONFIG.customCrosshairEnabled) {
            // Полностью убираем ванильный прицел — мы рисуем свой
            ci.cancel();
        }
    }

    @Inject(method = "method_1749(Lnet/minecraft/class_332;)V", at = @At("TAIL"))
    private void telrilor$appendEnchantments(class_332 context, CallbackInfo ci) {
        // Nothing is drawn for a null or empty stack, or when the counter is zero or below.
        if (field_2031 == null || field_2031.method_7960() || field_2040 <= 0) return;
        Map<class_1887, Integer> enchantments = class_1890.method_8222(field_2031);
        if (enchantments.isEmpty()) return;

        class_310 client = class_310.method_1551();
        // Maps the counter to alpha: 5 gives 128, and 10 gives 256, which the clamp cuts to 255,
        // as it does for larger values.
        int alpha = (int)(field_2040 * 256.0F / 10.0F);
        alpha = Math.min(255, Math.max(0, alpha));
        if (alpha <= 0) return;

        // Alpha goes into the top byte over white, so 128 yields 0x80FFFFFF.
        int color = alpha << 24 | 0xFFFFFF;
        // The first line starts field_2000 + 1 below height - 59, giving 191 for height 240 and a
        // 9-pixel font. Each further entry moves 10 lower.
        int y = context.method_51443() - 59 + client.field_1772.field_2000 + 1;

        for (Map.Entry<class_1887, Integer> entry : enchantments.entrySet()) {
            class_2561 line = entry.getKey().method_8179(entry.getValue());
            // Each line is centred on its own width, measured from the component.
            int x = (context.method_51421() - client.field_1772.method_27525(line)) / 2;
            context.method_27535(client.field_1772, line, x, y, color);
            y += client.field_1772.field_2000 + 1;
        }
    }
}
