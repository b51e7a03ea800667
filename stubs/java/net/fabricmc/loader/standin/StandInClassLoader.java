// Stand-in for Fabric Loader's class loading: defines game, stand-in, mod and test classes itself and passes each through Mixin.
package net.fabricmc.loader.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class StandInClassLoader extends ClassLoader {
    /** Packages this loader defines itself; everything else (java.*, Mixin, ASM, Gson, SLF4J, JOML, JUnit, surefire) goes to the parent. */
    private static final String[] OWN = {"net.minecraft.", "net.fabricmc.", "me.shedaniel.", "telrilor."};

    static StandInClassLoader instance;
    private boolean booting;

    static {
        registerAsParallelCapable();
    }

    public StandInClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    private static boolean own(String name) {
        if (name.startsWith("net.fabricmc.loader.standin.")) {
            return false;
        }
        for (String prefix : OWN) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!own(name)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = classBytes(name);
                if (bytes == null) {
                    throw new ClassNotFoundException(name);
                }
                // Only Mixin touches the bytes here; Fabric Loader's own class loader also strips
                // @Environment members for the other side and applies access wideners.
                IMixinTransformer transformer = transformer();
                if (transformer != null) {
                    bytes = transformer.transformClassBytes(name, name, bytes);
                }
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(c);
            }
            return c;
        }
    }

    byte[] classBytes(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    private IMixinTransformer transformer() {
        if (StandInMixinService.transformer == null && !booting) {
            booting = true;
            bootMixin();
        }
        return StandInMixinService.transformer;
    }

    /** Mixin starts on the first class this loader defines: the system class loader is not ready in its constructor. */
    private void bootMixin() {
        try {
            MixinBootstrap.init();
            try (InputStream in = getParent().getResourceAsStream("fabric.mod.json")) {
                JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement config : mod.getAsJsonArray("mixins")) {
                    // Plain strings only; Fabric Loader also takes objects naming a config and an
                    // environment, and reads them from every mod.
                    Mixins.addConfiguration(config.getAsString());
                }
            }
            // The side is fixed to CLIENT, where Fabric Loader sets it from the environment it
            // launched.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (Exception e) {
            throw new IllegalStateException("Mixin failed to start", e);
        }
    }
}
