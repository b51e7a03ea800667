// Stand-in for Minecraft's Box.
package net.minecraft;

public class class_238 {
    public final double field_1323;
    public final double field_1322;
    public final double field_1321;
    public final double field_1320;
    public final double field_1325;
    public final double field_1324;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_1323 = Math.min(x1, x2);
        field_1322 = Math.min(y1, y2);
        field_1321 = Math.min(z1, z2);
        field_1320 = Math.max(x1, x2);
        field_1325 = Math.max(y1, y2);
        field_1324 = Math.max(z1, z2);
    }

    public class_238 method_996(class_2338 pos) {
        return new class_238(field_1323 + pos.method_10263(), field_1322 + pos.method_10264(), field_1321 + pos.method_10260(),
                field_1320 + pos.method_10263(), field_1325 + pos.method_10264(), field_1324 + pos.method_10260());
    }
}
