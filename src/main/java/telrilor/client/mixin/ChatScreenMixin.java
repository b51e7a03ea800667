/*
 * Draws a one-line warning above class_408's field_2382 input at the end of each method_25394
 * call. The warning appears when the text starts with '.' or ',' and contains at least one
 * character in 0x0400–0x04FF. Nothing is drawn when the config option is off, the input is null,
 * or the text is empty or starts with "/".
 */
package telrilor.client.mixin;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_408.class)
public abstract class ChatScreenMixin {

    @Shadow protected class_342 field_2382;

    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void telrilor$warnWrongLayout(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!TelriLorClient.CONFIG.chatLayoutWarningEnabled) {
            return;
        }
        if (this.field_2382 == null) {
            return;
        }
        String text = this.field_2382.method_1882();
        // Emptiness has to be ruled out here because charAt(0) is read below.
        if (text.isEmpty() || text.startsWith("/")) {
            return;
        }

        char first = text.charAt(0);
        boolean looksLikeMistypedSlash = first == '.' || first == ',';
        // chars() yields UTF-16 code units, each tested against the inclusive range 0x0400–0x04FF.
        // So ".тп" triggers the warning, while ".home" and ",ok" do not.
        boolean containsCyrillic = text.chars().anyMatch(c -> c >= 0x0400 && c <= 0x04FF);

        if (looksLikeMistypedSlash && containsCyrillic) {
            class_310 client = class_310.method_1551();
            String warning = "\u26A0 \u041F\u043E\u0445\u043E\u0436\u0435, \u0442\u044B \u0437\u0430\u0431\u044B\u043B \u043F\u0435\u0440\u0435\u043A\u043B\u044E\u0447\u0438\u0442\u044C \u0440\u0430\u0441\u043A\u043B\u0430\u0434\u043A\u0443 \u043F\u0435\u0440\u0435\u0434 \u043A\u043E\u043C\u0430\u043D\u0434\u043E\u0439!";
            int x = this.field_2382.method_46426();
            // Subtracting 12 from method_46427 places the text higher on screen, since GUI y grows
            // downwards; x stays the same as the input's.
            int y = this.field_2382.method_46427() - 12;
            context.method_25303(client.field_1772, warning, x, y, 0xFF5555);
        }
    }
}
