/*
 * Client entry point that loads the saved config into the static CONFIG, registers keybinds,
 * creates one instance of each feature and attaches them to Fabric events. Six HUD overlays draw
 * in a fixed order on every HUD render callback. The block-outline event goes to BlockHighlight,
 * and the after-entities event goes to the despawn timer and the spawner range. The end-of-tick
 * handler polls keys and runs the per-tick features. Every feature reads the shared CONFIG, and it
 * is assigned only here, so the two AutoConfig calls must finish before any registered handler can
 * fire.
 */
package telrilor.client;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import telrilor.client.config.TelriLorConfig;
import telrilor.client.features.AttackCooldownOverlay;
import telrilor.client.features.AutoTool;
import telrilor.client.features.BlockHighlight;
import telrilor.client.features.BowAmmoOverlay;
import telrilor.client.features.CopyCoords;
import telrilor.client.features.CrosshairOverlay;
import telrilor.client.features.DeathCoordsTracker;
import telrilor.client.features.DespawnTimer;
import telrilor.client.features.DurabilityOverlay;
import telrilor.client.features.FpsPingOverlay;
import telrilor.client.features.InventorySortButtonFeature;
import telrilor.client.features.LastGameMessageTracker;
import telrilor.client.features.ModrinthButtonFeature;
import telrilor.client.features.RarityGlow;
import telrilor.client.features.SpawnerRangeOverlay;
import telrilor.client.features.StatusEffectOverlay;
import telrilor.client.keybinds.ModKeybinds;
import telrilor.client.screen.DeathHistoryScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.minecraft.class_1269;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class TelriLorClient implements ClientModInitializer {

    public static TelriLorConfig CONFIG;

    /**
     * These static fields hold the single feature instances that the event lambdas below call. The
     * lambdas read the fields when they run, not when they are registered.
     */
    private static DespawnTimer despawnTimer;
    private static AutoTool autoTool;
    private static RarityGlow rarityGlow;

    private static BlockHighlight blockHighlight;
    private static CrosshairOverlay crosshairOverlay;

    private static DurabilityOverlay durabilityOverlay;

    private static FpsPingOverlay fpsPingOverlay;

    private static AttackCooldownOverlay attackCooldownOverlay;
    private static SpawnerRangeOverlay spawnerRangeOverlay;

    private static BowAmmoOverlay bowAmmoOverlay;
    private static StatusEffectOverlay statusEffectOverlay;

    @Override
    public void onInitializeClient() {

        // register has to come before getConfigHolder, because the lookup fetches the holder that
        // register created for this class.
        AutoConfig.register(TelriLorConfig.class, GsonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(TelriLorConfig.class).getConfig();

        // The tick lambda reads ModKeybinds fields, so they are filled in here before that handler
        // is registered.
        ModKeybinds.register();

        // Features
        despawnTimer = new DespawnTimer();
        autoTool = new AutoTool();
        rarityGlow = new RarityGlow();
        blockHighlight = new BlockHighlight();
        crosshairOverlay = new CrosshairOverlay();
        durabilityOverlay = new DurabilityOverlay();
        fpsPingOverlay = new FpsPingOverlay();
        attackCooldownOverlay = new AttackCooldownOverlay();
        spawnerRangeOverlay = new SpawnerRangeOverlay();
        bowAmmoOverlay = new BowAmmoOverlay();
        statusEffectOverlay = new StatusEffectOverlay();

        // These features register their own listeners, and no reference to them is kept here.
        LastGameMessageTracker.register();

        new ModrinthButtonFeature().register();
        new InventorySortButtonFeature().register();

        // HUD render callback registration
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // Later overlays paint over earlier ones where they overlap, so this order decides
            // what stays visible. tickDelta is ignored.
            crosshairOverlay.render(context);
            fpsPingOverlay.render(context);
            durabilityOverlay.render(context);
            attackCooldownOverlay.render(context);
            bowAmmoOverlay.render(context);
            statusEffectOverlay.render(context);
        });

        // The return value of onBlockOutline decides whether the default outline still draws: true
        // lets it draw, false suppresses it.
        WorldRenderEvents.BLOCK_OUTLINE.register(blockHighlight::onBlockOutline);

        // Both handlers share the after-entities event and are called in the order they are
        // registered.
        WorldRenderEvents.AFTER_ENTITIES.register(despawnTimer::render);
        WorldRenderEvents.AFTER_ENTITIES.register(spawnerRangeOverlay::render);

        // This runs once per client tick. Each key handler loops on its own binding, so presses on
        // one binding do not affect the others.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            CopyCoords.tick(client);
            crosshairOverlay.handleToggleKey();
            despawnTimer.tick(client);
            rarityGlow.tick(client);
            DeathCoordsTracker.tick(client);
            handleBlockHighlightToggleKey();
            handleDeathHistoryKey(client);
        });

        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // AutoTool runs only when the world's field_9236 is set. The same
            // class_1269.field_5811 result is returned whether or not it ran.
            if (world.field_9236) {
                autoTool.onStartBreaking(class_310.method_1551(), pos);
            }
            return class_1269.field_5811;
        });

    }

    /**
     * The flag flips and the file is saved once for each time method_1436 returns true. Two
     * presses handled in one tick therefore cancel out but still write the file twice.
     */
    private void handleBlockHighlightToggleKey() {
        while (ModKeybinds.toggleBlockHighlight.method_1436()) {
            CONFIG.customBlockHighlightEnabled = !CONFIG.customBlockHighlightEnabled;
            saveConfig();
        }
    }

    /**
     * A press while field_1755 is non-null is used up without opening anything, because the loop
     * keeps calling method_1436 until it returns false.
     */
    private void handleDeathHistoryKey(class_310 client) {
        while (ModKeybinds.openDeathHistory.method_1436()) {
            if (client.field_1755 == null) {
                client.method_1507(new DeathHistoryScreen());
            }
        }
    }

    /**
     * Public and static so that any feature can persist a change it made to CONFIG; the write goes
     * through the registered holder.
     */
    public static void saveConfig() {
        AutoConfig.getConfigHolder(TelriLorConfig.class).save();
    }
}
