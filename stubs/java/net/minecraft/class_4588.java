// Stand-in for Minecraft's VertexConsumer: nothing is rasterised.
package net.minecraft;

public interface class_4588 {
}
