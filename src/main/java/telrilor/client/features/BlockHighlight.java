/*
 * Replaces the block outline with a line box drawn around the bounding box of the looked-at
 * block's shape, in the configured or rainbow color. Every early exit returns true so the default
 * outline still draws; only a completed draw returns false. The matrix stack is pushed once, then
 * popped on both paths that follow the push, which keeps it balanced for later renderers.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_761;

@Environment(EnvType.CLIENT)
public class BlockHighlight {

    public boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outlineContext) {
        if (!TelriLorClient.CONFIG.customBlockHighlightEnabled) return true;

        // Takes the target from the game renderer's field_1765 hit result instead of
        // outlineContext, and only block hits (class_3965) are handled.
        class_239 hit = context.gameRenderer().method_35772().field_1765;
        if (!(hit instanceof class_3965 blockHit)) return true;

        class_638 world = context.world();
        class_2680 state = world.method_8320(blockHit.method_17777());
        if (state.method_26215()) return true;

        // The shape's box is shifted by the block position, so it is in world coordinates. The
        // camera translation below turns it into camera-relative coordinates.
        class_238 box = state.method_26218(world, blockHit.method_17777()).method_1107()
                .method_996(blockHit.method_17777());

        class_243 camPos = context.camera().method_19326();

        class_4587 matrices = context.matrixStack();
        matrices.method_22903();
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        class_4597 consumers = context.consumers();
        // If there are no consumers, nothing can be drawn, so the push is undone and the default
        // outline is allowed.
        if (consumers == null) {
            matrices.method_22909();
            return true;
        }

        int color = TelriLorClient.CONFIG.blockHighlightRainbowEnabled
                ? RainbowColor.get(2000L)
                : TelriLorClient.CONFIG.blockHighlightColor;

        // Bytes are taken from 0xRRGGBB and scaled to 0–1: 0x00FF7F gives r=0.0, g=1.0 and
        // b≈0.498. Alpha is always fully opaque.
        float r = ((color >> 16) & 0xFF) / 255f;
        float g = ((color >> 8) & 0xFF) / 255f;
        float b = (color & 0xFF) / 255f;
        float a = 1.0f;

        class_4588 buffer = consumers.getBuffer(class_1921.method_23594());
        class_761.method_22980(
                matrices,
                buffer,
                box.field_1323, box.field_1322, box.field_1321,
                box.field_1320, box.field_1325, box.field_1324,
                r, g, b, a
        );

        // The line layer is flushed straight away only when the consumers are an immediate
        // class_4598 provider; other providers are left to flush on their own.
        if (consumers instanceof class_4597.class_4598 immediate) {
            immediate.method_22994(class_1921.method_23594());
        }

        matrices.method_22909();

        // Возвращаем false — отменяем стандартную обводку Minecraft, чтобы не дублировать
        return false;
    }
}
