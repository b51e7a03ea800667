// Stand-in for AutoConfig's @ConfigEntry annotations: they only inform a config GUI, loading does not clamp.
package me.shedaniel.autoconfig.annotation;

public final class ConfigEntry {
    public @interface Category {
        String value();
    }

    public @interface ColorPicker {
    }

    public @interface BoundedDiscrete {
        long min();

        long max();
    }

    public static final class Gui {
        public @interface Tooltip {
        }
    }
}
