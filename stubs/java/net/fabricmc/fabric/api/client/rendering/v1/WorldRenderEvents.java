// Stand-in for Fabric API's WorldRenderEvents, fired by the stand-in client's world render.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    /** The vanilla outline is drawn only when every listener returns true. */
    public static final Event<BlockOutline> BLOCK_OUTLINE = Event.create(listeners -> (context, outline) -> {
        for (BlockOutline listener : listeners) {
            if (!listener.onBlockOutline(context, outline)) {
                return false;
            }
        }
        return true;
    });

    public static final Event<AfterEntities> AFTER_ENTITIES = Event.create(listeners -> context -> {
        for (AfterEntities listener : listeners) {
            listener.afterEntities(context);
        }
    });

    public interface BlockOutline {
        boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outlineContext);
    }

    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
