/*
 * Adds lines to the list returned by class_1799's method_7950 for stacks whose item is a
 * class_1747 wrapping a class_2480. Each non-empty entry of the "Items" list inside the
 * "BlockEntityTag" compound becomes a count-and-name line, up to eight of them, followed by a line
 * giving how many entries were not listed. Nothing is added when the config option is off or the
 * compound or list is missing or empty.
 */
package telrilor.client.mixin;

import java.util.List;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2480;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1799.class)
public class ItemStackMixin {

    @Inject(method = "method_7950", at = @At("RETURN"), cancellable = true)
    private void telrilor$appendShulkerContents(CallbackInfoReturnable<List<class_2561>> cir) {
        if (!TelriLorClient.CONFIG.shulkerPreviewEnabled) {
            return;
        }
        class_1799 self = (class_1799) (Object) this;

        if (!(self.method_7909() instanceof class_1747 blockItem)
                || !(blockItem.method_7711() instanceof class_2480)) {
            return;
        }

        class_2487 nbt = self.method_7941("BlockEntityTag");
        // A null compound, or one without "Items", leaves the tooltip unchanged.
        if (nbt == null || !nbt.method_10545("Items")) {
            return;
        }

        class_2499 itemsNbt = nbt.method_10554("Items", 10);
        if (itemsNbt.isEmpty()) {
            return;
        }

        List<class_2561> tooltip = cir.getReturnValue();

        int shown = 0;
        // Empty stacks are skipped without being counted, so up to eight non-empty entries are
        // listed even when empty ones sit among them.
        for (int i = 0; i < itemsNbt.size() && shown < 8; i++) {
            class_2487 itemNbt = itemsNbt.method_10602(i);
            class_1799 stack = class_1799.method_7915(itemNbt);
            if (stack.method_7960()) {
                continue;
            }
            tooltip.add(class_2561.method_43470("\u00A77 - " + stack.method_7947() + "x " + stack.method_7964().getString()));
            shown++;
        }

        // The remainder counts list entries beyond those shown: 12 non-empty entries give 8 lines
        // and then a remainder of 4.
        if (itemsNbt.size() > shown) {
            tooltip.add(class_2561.method_43470("\u00A78 ... \u0438 \u0435\u0449\u0435 " + (itemsNbt.size() - shown) + " \u0441\u0442\u0430\u043A(\u043E\u0432)"));
        }

        // The list was already changed in place; setting it here passes that same list on as the
        // return value.
        cir.setReturnValue(tooltip);
    }
}
