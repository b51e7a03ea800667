// Stand-in for Minecraft's GameRenderer: the client and its camera.
package net.minecraft;

public class class_757 {
    private final class_310 client;
    private final class_4184 camera = new class_4184();

    class_757(class_310 client) {
        this.client = client;
    }

    public class_310 method_35772() {
        return client;
    }

    public class_4184 method_19418() {
        return camera;
    }
}
