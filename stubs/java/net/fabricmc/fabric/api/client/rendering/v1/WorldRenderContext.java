// Stand-in for Fabric API's WorldRenderContext, handed to WorldRenderEvents listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_757;

/**
 * Lacks Fabric API's worldRenderer, frustum and other accessors.
 */
public interface WorldRenderContext {
    class_757 gameRenderer();

    class_638 world();

    class_4184 camera();

    class_4587 matrixStack();

    class_4597 consumers();

    float tickDelta();

    interface BlockOutlineContext {
    }
}
