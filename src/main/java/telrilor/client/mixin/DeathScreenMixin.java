/*
 * Adds a line with the coordinates from DeathCoordsTracker.getLastAlivePos() to class_418 screens,
 * drawn at the TAIL of method_25394 so it appears over the screen's own drawing. The line is
 * skipped when deathCoordsEnabled is off or when no position is stored.
 */
package telrilor.client.mixin;

import telrilor.client.TelriLorClient;
import telrilor.client.features.DeathCoordsTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_418;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_418.class)
public class DeathScreenMixin {
    @Inject(method = "method_25394(Lnet/minecraft/class_332;IIF)V", at = @At("TAIL"))
    private void telrilor$showDeathCoords(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        if (!TelriLorClient.CONFIG.deathCoordsEnabled) return;
        class_2338 pos = DeathCoordsTracker.getLastAlivePos();
        if (pos == null) return;

        class_310 client = class_310.method_1551();
        String text = String.format("Погиб на: X: %d, Y: %d, Z: %d", pos.method_10263(), pos.method_10264(), pos.method_10260());

        int width = client.field_1772.method_1727(text);
        // The text is centred horizontally, so a 427-wide screen and a 160-pixel text give x 133,
        // and y stays 30 above the bottom.
        int x = (context.method_51421() - width) / 2;
        int y = context.method_51443() - 30;

        context.method_25303(client.field_1772, text, x, y, 0xCCCCCC);
    }
}
