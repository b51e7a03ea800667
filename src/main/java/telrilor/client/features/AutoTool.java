/*
 * Switches the selected hotbar slot to the stack that scores highest with method_7924 against the
 * block state at pos. It is called from the attack-block callback before breaking starts. Nothing
 * happens when the feature is off, when the player, world or field_1761 is missing, or when the
 * block state reports method_26215.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;

/**
 * AutoTool при разрушении блоков.
 */
@Environment(EnvType.CLIENT)
public class AutoTool {

    public void onStartBreaking(class_310 client, class_2338 pos) {
        if (!TelriLorClient.CONFIG.autoToolEnabled) return;
        if (client.field_1724 == null || client.field_1687 == null || client.field_1761 == null) return;
        if (client.field_1724.method_7337()) return; // в креативе не трогаем

        class_2680 state = client.field_1687.method_8320(pos);
        if (state.method_26215()) return;

        class_1661 inventory = client.field_1724.method_31548();
        int currentSlot = inventory.field_7545;
        class_1799 currentStack = inventory.method_5438(currentSlot);
        float currentSpeed = currentStack.method_7924(state);

        int bestSlot = currentSlot;
        float bestSpeed = currentSpeed;

        // Only slots 0–8 are scanned. The strict > keeps the current slot on a tie, and otherwise
        // keeps the lowest-indexed of equally fast slots.
        for (int slot = 0; slot < 9; slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_7960()) continue;

            float speed = stack.method_7924(state);
            if (speed > bestSpeed) {
                bestSpeed = speed;
                bestSlot = slot;
            }
        }

        // With autoToolOnlyIfBetter, the best speed must beat the current one by more than 5%: a
        // current speed of 4.0 needs more than 4.2. Without the flag, any strictly faster slot
        // wins, because bestSlot only changes on a greater speed.
        boolean shouldSwitch = bestSlot != currentSlot &&
                (!TelriLorClient.CONFIG.autoToolOnlyIfBetter || bestSpeed > currentSpeed * 1.05f);

        if (shouldSwitch) {
            inventory.field_7545 = bestSlot; // слот 0–8 -> хотбар
        }
    }
}
