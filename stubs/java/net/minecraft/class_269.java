// Stand-in for Minecraft's Scoreboard: teams and which team holds each player or entity name.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
    private final Map<String, class_268> teams = new HashMap<>();
    private final Map<String, class_268> playerTeams = new HashMap<>();

    public class_268 method_1153(String name) {
        return teams.get(name);
    }

    public class_268 method_1171(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        class_268 team = new class_268(name);
        teams.put(name, team);
        return team;
    }

    public class_268 method_1164(String playerName) {
        return playerTeams.get(playerName);
    }

    public boolean method_1172(String playerName, class_268 team) {
        if (method_1164(playerName) != null) {
            method_1157(playerName, method_1164(playerName));
        }
        // Only this map records the membership, because the team keeps no player list here, unlike
        // Minecraft's Team.
        playerTeams.put(playerName, team);
        return true;
    }

    public void method_1157(String playerName, class_268 team) {
        if (method_1164(playerName) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team. Cannot remove from team '" + team.method_1197() + "'.");
        }
        playerTeams.remove(playerName);
    }
}
