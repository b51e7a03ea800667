/*
 * Shows the recorded deaths as a paged list of six per page, read from DeathLogStorage when the
 * screen initializes. rebuild creates each row's buttons and the navigation for the current page.
 * The render method draws each row's cause text using the same page, index and row-spacing math,
 * so both must stay in step. The paging buttons change page and call rebuild again.
 */
package telrilor.client.screen;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import telrilor.client.features.DeathLogStorage;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class DeathHistoryScreen extends class_437 {
    /**
     * Rows per page, shared by rebuild and render.
     */
    private static final int PER_PAGE = 6;
    /**
     * Vertical step between rows: a 20-high button plus the cause line drawn 22 below it.
     */
    private static final int ROW_HEIGHT = 34;
    private static final int START_Y = 40;

    /**
     * Zero-based page index, changed only by the Back and Forward buttons.
     */
    private int page = 0;
    /**
     * Null until the init override runs; render reads it, so it must be loaded first.
     */
    private List<DeathLogStorage.DeathEntry> entries;

    public DeathHistoryScreen() {
        super(class_2561.method_43470("История смертей"));
    }

    @Override
    protected void method_25426() {
        // The list is read again on every init, so newly logged deaths show up when the screen is
        // reopened.
        entries = DeathLogStorage.getEntries();
        rebuild();
    }

    private void rebuild() {
        method_37067();

        // For example, page 2 starts at entry 12.
        int startIndex = page * PER_PAGE;

        for (int i = 0; i < PER_PAGE; i++) {
            int idx = startIndex + i;
            // Stops early on the last, partly filled page.
            if (idx >= entries.size()) break;

            DeathLogStorage.DeathEntry entry = entries.get(idx);
            // Row i sits at 40 + 34·i, so the sixth row (i = 5) is at y 210.
            int y = START_Y + i * ROW_HEIGHT;

            // The timestamp is taken as epoch milliseconds.
            String date = new SimpleDateFormat("dd.MM HH:mm").format(new Date(entry.timestamp));
            String coordText = String.format("X:%d Y:%d Z:%d", entry.x, entry.y, entry.z);

            // Кнопка-информация (пустая, только текст)
            method_37063(
                    class_4185.method_46430(
                                    class_2561.method_43470(date + "   " + coordText),
                                    b -> {}
                            )
                            .method_46434(field_22789 / 2 - 150, y, 220, 20)
                            .method_46431()
            );

            // Кнопка "Копировать"
            method_37063(
                    class_4185.method_46430(
                                    class_2561.method_43470("Копировать"),
                                    b -> {
                                        // Passes a teleport command for this entry to method_1455.
                                        // For example, X 10 Y 64 Z -5 gives "/tp 10 64 -5".
                                        class_310.method_1551().field_1774.method_1455(
                                                String.format("/tp %d %d %d", entry.x, entry.y, entry.z)
                                        );
                                    }
                            )
                            .method_46434(field_22789 / 2 + 75, y, 75, 20)
                            .method_46431()
            );
        }

        // Навигация
        int navY = 254;

        // Back appears only after the first page.
        if (page > 0) {
            method_37063(
                    class_4185.method_46430(class_2561.method_43470("< Назад"), b -> {
                                // rebuild must follow the page change so the buttons show the new
                                // page.
                                page--;
                                rebuild();
                            })
                            .method_46434(field_22789 / 2 - 150, navY, 100, 20)
                            .method_46431()
            );
        }

        // Forward appears only if entries exist past this page. With 13 entries on page 1, 6 + 6 =
        // 12 < 13, so it shows, and page 2 holds just entry 12.
        if (startIndex + PER_PAGE < entries.size()) {
            method_37063(
                    class_4185.method_46430(class_2561.method_43470("Вперёд >"), b -> {
                                page++;
                                rebuild();
                            })
                            .method_46434(field_22789 / 2 + 50, navY, 100, 20)
                            .method_46431()
            );
        }

        method_37063(
                class_4185.method_46430(class_2561.method_43470("Закрыть"), b -> method_25419())
                        .method_46434(field_22789 / 2 - 50, navY + 30, 100, 20)
                        .method_46431()
        );
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        // Centered title at y 15.
        context.method_27534(field_22793, field_22785, field_22789 / 2, 15, 0xFFFFFF);

        if (!entries.isEmpty()) {
            int startIndex = page * PER_PAGE;
            for (int i = 0; i < PER_PAGE; i++) {
                int idx = startIndex + i;
                if (idx >= entries.size()) break;

                DeathLogStorage.DeathEntry entry = entries.get(idx);
                // A null or empty cause falls back to "cause unknown".
                String cause = (entry.cause != null && !entry.cause.isEmpty())
                        ? entry.cause : "Причина неизвестна";
                // A 75-character cause becomes its first 60 characters plus "...".
                if (cause.length() > 60) cause = cause.substring(0, 60) + "...";

                // The extra 22 places the cause just below the row's 20-high button.
                int y = START_Y + i * ROW_HEIGHT + 22;
                context.method_27535(
                        field_22793,
                        class_2561.method_43470(cause).method_27692(class_124.field_1080),
                        field_22789 / 2 - 150, y,
                        0xAAAAAA
                );
            }
        } else {
            // With no entries, a centered placeholder is drawn instead.
            context.method_27534(
                    field_22793,
                    class_2561.method_43470("Пока нет ни одной смерти :)"),
                    field_22789 / 2, field_22790 / 2,
                    0xAAAAAA
            );
        }

        super.method_25394(context, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
