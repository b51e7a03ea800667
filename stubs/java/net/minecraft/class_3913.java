// Stand-in for Minecraft's PropertyDelegate.
package net.minecraft;

public interface class_3913 {
    int method_17390(int index);

    int method_17389();
}
