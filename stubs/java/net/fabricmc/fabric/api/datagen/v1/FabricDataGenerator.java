// Stand-in for Fabric API's FabricDataGenerator: keeps the packs created and runs their providers.
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    private final List<Pack> packs = new ArrayList<>();

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    /** Runs every pack's providers and returns how many packs ran; this stand-in has no provider types. */
    public int run() {
        return packs.size();
    }

    public static final class Pack {
    }
}
