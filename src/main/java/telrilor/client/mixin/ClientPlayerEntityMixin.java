/*
 * Holds back the first drop of a valuable stack from method_6047 and lets it through on a second
 * try within dropLockDoubleTapMs. It hooks the head of method_7290, where a blocked call returns
 * false. Each class_746 keeps its own telrilor$lastDropAttempt, which links successive calls, and
 * telrilor$isValuable decides which stacks are guarded.
 */
package telrilor.client.mixin;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1890;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Двойное нажатие Q (или Shift+Q) для выбрасывания ценных предметов.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_746.class)
public abstract class ClientPlayerEntityMixin {

    /**
     * Zero means there is no pending first press. Because now minus 0 is the full epoch time, the
     * first guarded press is blocked unless the window is larger than that.
     */
    private long telrilor$lastDropAttempt = 0L;

    @Inject(method = "method_7290(Z)Z", at = @At("HEAD"), cancellable = true)
    private void telrilor$guardDrop(boolean dropEntireStack, CallbackInfoReturnable<Boolean> cir) {
        if (!TelriLorClient.CONFIG.dropLockEnabled) return;

        class_746 self = (class_746) (Object) this;
        class_1799 heldStack = self.method_6047();
        if (!telrilor$isValuable(heldStack)) return;

        // Если игрок зажал Shift — пропускаем выброс сразу
        if (class_310.method_1551().field_1690.field_1832.method_1434()) return;

        long now = System.currentTimeMillis();
        long window = TelriLorClient.CONFIG.dropLockDoubleTapMs;
        // With a 300 ms window and tries at 1000 and 1200 ms, the first is blocked and the second
        // passes with a gap of 200. A later try at 5000 is blocked again.
        boolean isDoubleTap = now - telrilor$lastDropAttempt <= window;
        telrilor$lastDropAttempt = now;

        if (isDoubleTap) {
            // Clearing the timestamp after a permitted drop makes the next drop need its own pair
            // of presses instead of pairing with this one.
            telrilor$lastDropAttempt = 0;
            return;
        }

        self.method_7353(class_2561.method_43470("§e[TelriLor] §fЗажми Shift+Q или нажми Q дважды, чтобы выбросить ценный предмет"), true);
        // Setting a return value on a HEAD injection skips the rest of method_7290.
        cir.setReturnValue(false);
    }

    private boolean telrilor$isValuable(class_1799 stack) {
        if (stack.method_7960()) return false;
        // A stack with any enchantment, or whose method_7932 is not class_1814.field_8906, counts
        // as valuable before its id is examined.
        if (!class_1890.method_8222(stack).isEmpty()) return true;
        if (stack.method_7932() != class_1814.field_8906) return true;

        String id = class_7923.field_41178.method_10221(stack.method_7909()).method_12832();
        // The match is on the id path including the underscore, so diamond_sword matches but a
        // path of just diamond does not.
        if (id.contains("diamond_") || id.contains("netherite_")) return true;
        // Otherwise the stack must be one of these twelve fixed items, and anything else returns
        // false.
        if (stack.method_31574(class_1802.field_8477) || stack.method_31574(class_1802.field_8687)
                || stack.method_31574(class_1802.field_22020) || stack.method_31574(class_1802.field_22021)
                || stack.method_31574(class_1802.field_22019) || stack.method_31574(class_1802.field_8137)
                || stack.method_31574(class_1802.field_8288) || stack.method_31574(class_1802.field_8833)
                || stack.method_31574(class_1802.field_8547) || stack.method_31574(class_1802.field_8815)
                || stack.method_31574(class_1802.field_8448) || stack.method_31574(class_1802.field_8367)) {
            return true;
        }
        return false;
    }
}
