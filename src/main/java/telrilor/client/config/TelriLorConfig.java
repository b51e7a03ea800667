/*
 * Holds every user setting that the client features read through TelriLorClient.CONFIG, with
 * defaults taken from the field initializers. Category groups fields for AutoConfig,
 * BoundedDiscrete gives integer ranges for its config screen, and ColorPicker marks integers
 * edited as colors. Enum fields are written by Gson under their constant names, so reordering
 * constants keeps saved choices but renaming one breaks the match with a saved value. Colors are
 * plain 0xRRGGBB values with no alpha byte. BlockHighlight splits them into bytes, so 0x00FF7F
 * becomes red 0, green 255 and blue 127.
 */
package telrilor.client.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Saved as JSON under the name "telrilor" by the Gson serializer, keyed by field name; renaming a
 * field loses its saved value.
 */
@Config(name = "telrilor")
@Environment(EnvType.CLIENT)
public class TelriLorConfig implements ConfigData {

    /**
     * Fields share a category string to land in the same group, and a typo in the string creates a
     * separate group.
     */
    @ConfigEntry.Category("durability")
    @ConfigEntry.Gui.Tooltip
    public boolean durabilityOverlayEnabled = true;

    /**
     * Default white, 0xFFFFFF, with no alpha byte.
     */
    @ConfigEntry.Category("durability")
    @ConfigEntry.ColorPicker
    public int durabilityTextColor = 0xFFFFFF;

    // Drop lock

    @ConfigEntry.Category("droplock")
    public boolean dropLockEnabled = true;

    /**
     * Milliseconds, with a default of 400 ms inside the 100–1000 range.
     */
    @ConfigEntry.Category("droplock")
    @ConfigEntry.BoundedDiscrete(min = 100, max = 1000)
    public int dropLockDoubleTapMs = 400;

    // Block highlight (custom outline)

    @ConfigEntry.Category("blockhighlight")
    public boolean customBlockHighlightEnabled = true;

    /**
     * The default 0x00FF7F splits into r=0.0, g=1.0 and b≈0.498 when BlockHighlight renders it. It
     * is ignored while blockHighlightRainbowEnabled is true.
     */
    @ConfigEntry.Category("blockhighlight")
    @ConfigEntry.ColorPicker
    public int blockHighlightColor = 0x00FF7F;

    /**
     * When true, BlockHighlight takes its color from RainbowColor.get(2000L) instead of
     * blockHighlightColor.
     */
    @ConfigEntry.Category("blockhighlight")
    public boolean blockHighlightRainbowEnabled = false;

    /**
     * An integer from 1 to 8, default 3.
     */
    @ConfigEntry.Category("blockhighlight")
    @ConfigEntry.BoundedDiscrete(min = 1, max = 8)
    public int blockHighlightLineWidth = 3;

    // Crosshair

    @ConfigEntry.Category("crosshair")
    public boolean customCrosshairEnabled = false;

    /**
     * One of the six CrosshairType constants, with DOT as the default.
     */
    @ConfigEntry.Category("crosshair")
    public CrosshairType crosshairType = CrosshairType.DOT;

    @ConfigEntry.Category("crosshair")
    @ConfigEntry.ColorPicker
    public int crosshairColor = 0xFFFFFF;

    @ConfigEntry.Category("crosshair")
    public boolean crosshairRainbowEnabled = false;

    /**
     * An integer from 2 to 20, default 6.
     */
    @ConfigEntry.Category("crosshair")
    @ConfigEntry.BoundedDiscrete(min = 2, max = 20)
    public int crosshairSize = 6;

    // FPS / Ping overlay

    @ConfigEntry.Category("hud")
    public boolean fpsPingOverlayEnabled = true;

    /**
     * Chooses which of the four HudCorner corners the FPS and ping text uses.
     */
    @ConfigEntry.Category("hud")
    public HudCorner fpsPingCorner = HudCorner.TOP_LEFT;

    @ConfigEntry.Category("hud")
    public boolean showFps = true;

    @ConfigEntry.Category("hud")
    public boolean showPing = true;

    @ConfigEntry.Category("hud")
    public boolean showTime = true;

    // Copy coords

    @ConfigEntry.Category("coords")
    public boolean copyCoordsAsCommand = false;

    // AutoTool

    @ConfigEntry.Category("autotool")
    public boolean autoToolEnabled = true;

    @ConfigEntry.Category("autotool")
    public boolean autoToolOnlyIfBetter = true;

    // Despawn timer

    @ConfigEntry.Category("despawn")
    public boolean despawnTimerEnabled = true;

    /**
     * Game ticks. At 20 ticks per second the default of 6000 is 5 minutes, and the range of
     * 200–12000 runs from 10 seconds to 10 minutes.
     */
    @ConfigEntry.Category("despawn")
    @ConfigEntry.BoundedDiscrete(min = 200, max = 12000)
    public int itemDespawnTicks = 6000;

    @ConfigEntry.Category("combat")
    public boolean attackCooldownEnabled = true;

    @ConfigEntry.Category("combat")
    public boolean bowAmmoCounterEnabled = true;

    @ConfigEntry.Category("effects")
    public boolean statusEffectTimersEnabled = true;

    @ConfigEntry.Category("furnace")
    public boolean furnaceTimerEnabled = true;

    @ConfigEntry.Category("modrinth")
    public boolean modrinthButtonEnabled = true;

    @ConfigEntry.Category("death")
    public boolean deathCoordsEnabled = true;

    @ConfigEntry.Category("spawner")
    public boolean spawnerRangeEnabled = true;

    @ConfigEntry.Category("disconnect")
    public boolean confirmDisconnectEnabled = true;

    @ConfigEntry.Category("disconnect")
    public boolean confirmOnlyInDanger = true;

    @ConfigEntry.Category("sort")
    public boolean inventorySortEnabled = true;

    // Rarity glow

    @ConfigEntry.Category("rarityglow")
    public boolean rarityGlowEnabled = true;

    /**
     * Radius in blocks around the player; RarityGlow compares squared distances against it.
     */
    @ConfigEntry.Category("rarityglow")
    @ConfigEntry.BoundedDiscrete(min = 4, max = 64)
    public int rarityGlowRadius = 16;

    @ConfigEntry.Category("chat")
    public boolean chatLayoutWarningEnabled = true;

    @ConfigEntry.Category("shulker")
    public boolean shulkerPreviewEnabled = true;

    /**
     * Saved by constant name, so new shapes can be added at any position without changing existing
     * saved choices.
     */
    @Environment(EnvType.CLIENT)
    public enum CrosshairType {
        DOT,
        CIRCLE,
        CROSS,
        PLUS,
        SQUARE,
        TRIANGLE
    }

    /**
     * Screen corners for anchoring HUD text, also saved by constant name.
     */
    @Environment(EnvType.CLIENT)
    public enum HudCorner {
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT
    }
}
