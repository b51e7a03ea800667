/*
 * Each tick, sets method_5834 on every class_1542 entity in the client world and files each one's
 * method_5845 key under one of four named scoreboard teams, each with its own colour. tick is the
 * only entry point. It calls ensureTeams first, so the teams exist before any key is added.
 * tierTeam maps the entity's stack to a team name, or to null for none, and the entity's distance
 * from client.field_1724 decides whether that name is used at all. The only state kept between
 * ticks is the scoreboard the teams were last made on.
 */
package telrilor.client.features;

import telrilor.client.TelriLorClient;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_1890;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class RarityGlow {
    private static final String TEAM_ENCHANTED = "mu_glow_green";  // С чарами
    private static final String TEAM_UNCOMMON  = "mu_glow_yellow"; // Необычный
    private static final String TEAM_RARE      = "mu_glow_aqua";   // Редкий
    private static final String TEAM_EPIC      = "mu_glow_purple";   // Эпический / изменяющий правила
    /**
     * The scoreboard the four teams were made on, so later ticks skip creating them; a new world
     * brings a new scoreboard, which gets them again.
     */
    private class_269 teamsScoreboard = null;

    public void tick(class_310 client) {
        // Both the world and client.field_1724 are dereferenced below, so nothing runs while
        // either is null.
        if (client.field_1687 == null || client.field_1724 == null) {
            return;
        }

        class_269 scoreboard = client.field_1687.method_8428();
        // This runs before the enabled check, so the teams exist on each scoreboard even while the
        // feature is off.
        ensureTeams(scoreboard);

        if (!TelriLorClient.CONFIG.rarityGlowEnabled) {
            // Выключаем свечение для всех предметов, если выключено
            for (class_1297 entity : client.field_1687.method_18112()) {
                if (entity instanceof class_1542 item) {
                    // With the feature off, method_5834 is cleared on every class_1542 each tick,
                    // and the method returns without changing any team membership.
                    item.method_5834(false);
                }
            }
            return;
        }

        double radius = TelriLorClient.CONFIG.rarityGlowRadius;
        // The radius is squared so it can be compared with method_5858 without a square root:
        // radius 16 gives 256, so a value of 300 counts as out of range. A negative radius squares
        // to the same value as its positive.
        double radiusSq = radius * radius;

        for (class_1297 entity : client.field_1687.method_18112()) {
            if (!(entity instanceof class_1542 item)) {
                continue;
            }

            boolean inRange = item.method_5858(client.field_1724) <= radiusSq;
            // Out-of-range items get null, just like untiered ones, so both kinds lose method_5834
            // and their team below.
            String wantedTeam = inRange ? tierTeam(item.method_6983()) : null;
            item.method_5834(wantedTeam != null);

            // Убираем из прошлой team, если перешёл в другую (или вышел из радиуса / стала обычной)
            String key = item.method_5845();
            class_268 current = scoreboard.method_1164(key);
            String currentName = current != null ? current.method_1197() : null;

            if (wantedTeam == null) {
                // With no tier wanted, the key leaves whichever team currently holds it, not only
                // the four teams made here.
                if (current != null) {
                    scoreboard.method_1157(key, current);
                }
                continue;
            }

            // If the key is already in the wanted team, for example mu_glow_aqua wanted while it
            // is in mu_glow_aqua, nothing is written, so a steady item causes no scoreboard
            // changes from tick to tick.
            if (!wantedTeam.equals(currentName)) {
                if (current != null) {
                    scoreboard.method_1157(key, current);
                }
                class_268 target = scoreboard.method_1153(wantedTeam);
                // target is looked up by name and can be null if the team has gone from this
                // scoreboard, because ensureTeams only recreates teams when the scoreboard object
                // changes; in that case the key stays in no team.
                if (target != null) {
                    scoreboard.method_1172(key, target);
                }
            }
        }
    }

    private void ensureTeams(class_269 scoreboard) {
        if (teamsScoreboard == scoreboard) {
            return;
        }
        createTeam(scoreboard, TEAM_ENCHANTED, class_124.field_1060);
        createTeam(scoreboard, TEAM_UNCOMMON,  class_124.field_1054);
        createTeam(scoreboard, TEAM_RARE,      class_124.field_1075);
        createTeam(scoreboard, TEAM_EPIC,      class_124.field_1076);
        teamsScoreboard = scoreboard;
    }

    // Берёт существующую команду или создаёт новую и задаёт ей цвет свечения
    private void createTeam(class_269 scoreboard, String name, class_124 color) {
        class_268 team = scoreboard.method_1153(name);
        if (team == null) {
            team = scoreboard.method_1171(name);
        }
        // The colour is set on an existing team too, so a same-named team already on the
        // scoreboard is switched to the colour given here.
        team.method_1141(color);
    }

    /** Возвращает команду подсветки или null, если редкость обычная (без подсветки). */
    private String tierTeam(class_1799 stack) {
        // An empty stack gets no team before any other check runs.
        if (stack.method_7960()) {
            return null;
        }

        // This flag only matters once the two higher tiers have been ruled out below.
        boolean enchanted = !class_1890.method_8222(stack).isEmpty();
        class_1814 rarity = stack.method_7932();

        // Эпические/изменяющие правила — фиолетовый независимо от чар
        boolean superRare = stack.method_31574(class_1802.field_22020)
                || stack.method_31574(class_1802.field_22021)
                || stack.method_31574(class_1802.field_22019)
                || stack.method_31574(class_1802.field_8137)
                || stack.method_31574(class_1802.field_8288)
                || stack.method_31574(class_1802.field_8367)
                || stack.method_31574(class_1802.field_8833);
        if (superRare || rarity == class_1814.field_8904) {
            return TEAM_EPIC;
        }

        // The order of checks settles overlaps: superRare or field_8904 first, then field_8903,
        // then enchantments, then field_8907. So an enchanted stack of rarity field_8903 gets
        // TEAM_RARE, while an enchanted stack of rarity field_8907 gets TEAM_ENCHANTED, not
        // TEAM_UNCOMMON.
        if (rarity == class_1814.field_8903) {
            return TEAM_RARE;
        }

        // С чарами — зелёный
        if (enchanted) {
            return TEAM_ENCHANTED;
        }

        if (rarity == class_1814.field_8907) {
            return TEAM_UNCOMMON;
        }

        return null; // обычный — без свечения
    }

}
