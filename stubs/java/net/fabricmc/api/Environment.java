// Stand-in for Fabric Loader's @Environment marker (the stand-in loader strips nothing).
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
