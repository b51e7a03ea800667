// Stand-in client main: boots the stand-in loader, joins a world, runs a few ticks and one frame, and prints what the mod drew.
package net.fabricmc.loader.impl;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2338;
import net.minecraft.class_2246;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_746;

public final class Start {
    public static void main(String[] args) throws Exception {
        StandInLoader.boot();
        // Fabric API reads this same property, but there datagen writes its providers' output to
        // disk; here nothing is written.
        if (Boolean.getBoolean("fabric-api.datagen")) {
            System.out.println(StandInLoader.runDatagen());
            return;
        }
        class_310 client = class_310.method_1551();
        class_746 player = client.joinWorld(10.5, 64, -5.5, 42);
        client.field_1687.timeOfDay = 30000;
        class_1799 sword = new class_1799(class_1802.field_8802, 1);
        sword.method_7978(new class_1887("minecraft:sharpness", "Sharpness"), 5);
        sword.method_7974(1500);
        player.method_31548().method_5447(0, sword);
        player.method_31548().method_5447(1, new class_1799(class_1802.field_8377, 1));
        player.method_31548().method_5447(2, new class_1799(class_1802.field_8107, 32));
        class_2338 spawner = new class_2338(12, 63, -4);
        client.field_1687.setBlockState(spawner, class_2246.field_10260.method_9564());
        client.field_1765 = new class_3965(spawner);
        for (int i = 0; i < 5; i++) {
            client.tick();
        }
        client.frame();
        System.out.println("What TelriLor drew in one frame:");
        client.frame.forEach(line -> System.out.println("  " + line));
        Path config = StandInLoader.configDir().resolve("telrilor.json");
        System.out.println("Config written to " + config + ":");
        System.out.println(Files.readString(config));
    }
}
