/*
 * Sorts a container's own slots by sending click actions, and uses a local copy of the contents to
 * decide the moves. Items are ordered by registry id string, with larger counts first within the
 * same id and empty slots last. The selection sort finds the smallest remaining stack for each
 * slot and swaps it in with three clicks. The mirror is swapped in step, so later comparisons see
 * the result.
 */
package telrilor.client.features;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;
import net.minecraft.class_7923;

@Environment(EnvType.CLIENT)
public class InventorySorter {
    public static void sortContainer(class_1703 handler) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null || client.field_1761 == null) {
            return;
        }
        // sortable slots = all handler slots except the last 36 (player inventory)
        int totalSlots = handler.field_7761.size();
        // For example, 63 slots in total gives 27 container slots. With one slot or fewer there is
        // nothing to sort.
        int containerSize = totalSlots - 36;
        if (containerSize <= 1) {
            return;
        }
        // local copy of the container contents, kept in step with the swaps
        List<class_1799> mirror = new ArrayList<>();
        for (int i = 0; i < containerSize; i++) {
            mirror.add(handler.method_7611(i).method_7677().method_7972());
        }
        // selection sort
        for (int i = 0; i < containerSize; i++) {
            int best = i;
            for (int j = i + 1; j < containerSize; j++) {
                if (compare(mirror.get(j), mirror.get(best)) < 0) {
                    best = j;
                }
            }
            // Swaps at most once per slot, so 27 slots need at most 26 swaps, or 78 clicks. A swap
            // is skipped when both stacks are empty or share item and method_7969 value, even if
            // their counts differ.
            if (best != i && !sameGroup(mirror.get(i), mirror.get(best))) {
                swapSlots(client, handler.field_7763, i, best);
                Collections.swap(mirror, i, best);
            }
        }
    }

    private static boolean sameGroup(class_1799 a, class_1799 b) {
        if (a.method_7960() && b.method_7960()) {
            return true;
        }
        if (a.method_7960() || b.method_7960()) {
            return false;
        }
        return a.method_7909() == b.method_7909() && Objects.equals(a.method_7969(), b.method_7969());
    }

    private static int compare(class_1799 a, class_1799 b) {
        if (a.method_7960() && b.method_7960()) {
            return 0;
        }
        if (a.method_7960()) {
            // An empty stack sorts after any item.
            return 1;
        }
        if (b.method_7960()) {
            return -1;
        }
        String idA = class_7923.field_41178.method_10221(a.method_7909()).toString();
        String idB = class_7923.field_41178.method_10221(b.method_7909()).toString();
        int cmp = idA.compareTo(idB);
        if (cmp != 0) {
            return cmp;
        }
        // Same id means larger count first: a=64, b=10 gives 10 - 64 = -54, so 64 comes first.
        return b.method_7947() - a.method_7947();
    }

    private static void swapSlots(class_310 client, int syncId, int slotA, int slotB) {
        class_636 interactionManager = client.field_1761;
        class_746 player = client.field_1724;
        if (interactionManager == null) {
            return;
        }
        // Clicks slot A, then B, then A again, all with button 0 and class_1713.field_7790. The
        // mirror swap in sortContainer assumes this sequence exchanges the two slots.
        interactionManager.method_2906(syncId, slotA, 0, class_1713.field_7790, player);
        interactionManager.method_2906(syncId, slotB, 0, class_1713.field_7790, player);
        interactionManager.method_2906(syncId, slotA, 0, class_1713.field_7790, player);
    }
}
