// Factions mod stand-in: User, kept in memory.
package io.icker.factions.api.persistents;

import java.util.*;

public class User {
    static final Map<UUID, User> USERS = new HashMap<>();

    public enum Rank { MEMBER, COMMANDER, LEADER, OWNER }

    public Rank rank;
    UUID factionID;

    public static User get(UUID id) { return USERS.computeIfAbsent(id, key -> new User()); }

    public boolean isInFaction() { return factionID != null; }
    public Faction getFaction() { return Faction.get(factionID); }
    public void leaveFaction() { joinFaction(null, null); }

    public void joinFaction(UUID factionID, Rank rank) {
        this.factionID = factionID;
        this.rank = rank;
    }
}
