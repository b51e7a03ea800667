/*
 * Replaces the action of method_47632 on class_433 with a class_410 confirmation screen by
 * cancelling the original at HEAD. The player's state decides whether to ask at all when
 * confirmOnlyInDanger is set, and it also picks the title and description. The callback either
 * runs the leave steps itself or reopens the same menu instance.
 */
package telrilor.client.mixin;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_410;
import net.minecraft.class_433;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_433.class)
public class GameMenuScreenMixin {
    @Inject(method = "method_47632()V", at = @At("HEAD"), cancellable = true)
    private void telrilor$confirmDisconnect(CallbackInfo ci) {
        if (!TelriLorClient.CONFIG.confirmDisconnectEnabled) return;

        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;

        // Any one of these four checks is enough. field_6017 must be strictly above 3.0, so
        // exactly 3.0 does not count.
        boolean inDanger = client.field_1724.method_6128()
                || client.field_1724.field_6017 > 3.0f
                || client.field_1724.field_6235 > 0
                || client.field_1724.method_6065() != null;

        if (TelriLorClient.CONFIG.confirmOnlyInDanger && !inDanger) {
            return;
        }

        // From here the original method body never runs, and the callback below is the only path
        // that leaves.
        ci.cancel();

        class_2561 title = inDanger
                ? class_2561.method_43470("Точно выйти?")
                : class_2561.method_43470("Вы уверены?");
        class_2561 description = inDanger
                ? class_2561.method_43470("Ты сейчас в опасной ситуации (бой / полёт / падение). Выход может привести к потере прогресса.")
                : class_2561.method_43470("");

        // The menu instance is captured so that answering no returns to that same object rather
        // than a new one.
        class_433 currentScreen = (class_433) (Object) this;

        client.method_1507(new class_410(confirmed -> {
            if (confirmed) {
                // The null check covers a world that is already gone by the time the player
                // confirms, before method_18099 runs and a new class_442 is opened.
                if (client.field_1687 != null) {
                    client.field_1687.method_8525();
                }
                client.method_18099();
                client.method_1507(new class_442());
            } else {
                client.method_1507(currentScreen);
            }
        }, title, description));
    }
}
