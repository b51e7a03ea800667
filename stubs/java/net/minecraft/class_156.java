// Stand-in for Minecraft's Util: the operating system that opens URLs (recorded by the stand-in client).
package net.minecraft;

public final class class_156 {
    public static class_158 method_668() {
        return class_158.field_1133;
    }

    public enum class_158 {
        field_1133;

        public void method_670(String uri) {
            class_310.method_1551().openedUrls.add(uri);
        }
    }
}
