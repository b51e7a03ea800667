// Stand-in for Minecraft's PlayerListEntry: the latency the server reported.
package net.minecraft;

public record class_640(int latency) {
    public int method_2959() {
        return latency;
    }
}
