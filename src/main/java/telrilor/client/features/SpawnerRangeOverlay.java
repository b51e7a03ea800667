/*
 * Passes a flat region around a block to class_761.method_22980 when the crosshair hit is a
 * class_3965 on a class_2246.field_10260 block, using a WorldRenderContext from the caller.
 * render() returns early on a disabled flag, a non-block hit, a null world, a different block or
 * null consumers, and it does all of these checks before the push. That order means every push is
 * matched by the final pop.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_761;

/**
 * Рисует зону активации спавнера (16-блочный квадрат в плоскости Y) при наведении
 * на блок спавнера.
 */
@Environment(EnvType.CLIENT)
public class SpawnerRangeOverlay {
    private static final double RADIUS = 16.0D;

    public void render(WorldRenderContext context) {
        if (!TelriLorClient.CONFIG.spawnerRangeEnabled) return;

        class_310 client = class_310.method_1551();
        class_239 hit = client.field_1765;
        if (!(hit instanceof class_3965 blockHit)) return;
        if (client.field_1687 == null) return;

        class_2338 pos = blockHit.method_17777();
        if (!client.field_1687.method_8320(pos).method_27852(class_2246.field_10260)) return;

        class_4597 consumers = context.consumers();
        if (consumers == null) return;

        class_243 camPos = context.camera().method_19326();
        class_4587 matrices = context.matrixStack();
        matrices.method_22903();
        // Translating by the negative camera position lets the vertices below use world
        // coordinates, and the pop at the end undoes it for the rest of the frame.
        matrices.method_22904(-camPos.field_1352, -camPos.field_1351, -camPos.field_1350);

        class_4588 buffer = consumers.getBuffer(class_1921.method_23594());

        // The region is centred on the block. At pos (10, 64, -3) the centre is 10.5, 64.02, -2.5,
        // and the region runs from x -5.5 to 26.5 and z -18.5 to 13.5, which is 32 blocks across
        // at a single height.
        double cx = pos.method_10263() + 0.5D;
        double cy = pos.method_10264() + 0.02D; // чуть приподнят над полом
        double cz = pos.method_10260() + 0.5D;

        class_761.method_22980(
                matrices,
                buffer,
                cx - RADIUS, cy, cz - RADIUS,
                cx + RADIUS, cy, cz + RADIUS,
                1.0F, 0.85F, 0.0F, 0.8F
        );

        // method_22994 is called for the same layer right away only when the consumers are a
        // class_4597.class_4598; otherwise that call is skipped.
        if (consumers instanceof class_4597.class_4598 immediate) {
            immediate.method_22994(class_1921.method_23594());
        }

        matrices.method_22909();
    }
}
