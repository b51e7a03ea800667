// Stand-in for Minecraft's HitResult: what the crosshair targets.
package net.minecraft;

public class class_239 {
}
