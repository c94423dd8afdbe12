// Factions mod stand-in: Faction, kept in memory.
package io.icker.factions.api.persistents;

import java.util.*;

public class Faction {
    private static final Map<UUID, Faction> FACTIONS = new HashMap<>();
    private final UUID id = UUID.randomUUID();
    private final String name;
    private final List<String> claims = new ArrayList<>();

    public Faction(String name) {
        this.name = name;
        FACTIONS.put(id, this);
    }

    public static Faction get(UUID id) { return FACTIONS.get(id); }
    public UUID getID() { return id; }
    public String getName() { return name; }
    public List<String> getClaims() { return claims; }
    public List<User> getUsers() { return User.USERS.values().stream().filter(user -> id.equals(user.factionID)).toList(); }

    public void remove() {
        getUsers().forEach(User::leaveFaction);
        FACTIONS.remove(id);
    }
}
