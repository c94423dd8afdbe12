/*
 * Drives the mod's death handling and usurp command through the Factions stubs: deaths fire
 * PlayerEvents.ON_KILLED_BY_PLAYER, usurp runs on the dispatcher of Launcher's shared server, and
 * results are read from memberships, ranks and the Message.RECEIVED log. Each test gets new
 * players and a new faction, but the User, Faction and Message stubs keep static state, hence the
 * log is cleared before each test.
 */
package com.telretor.events.results;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.icker.factions.api.events.PlayerEvents;
import io.icker.factions.api.persistents.*;
import io.icker.factions.util.Message;

import java.util.List;

import net.fabricmc.loader.impl.Launcher;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class UsurperFeatureTest {
    private final class_3222 owner = new class_3222("Owner");
    private final class_3222 member = new class_3222("Member");
    private final Faction faction = new Faction("Red");

    @BeforeEach
    void joinFaction() {
        user(owner).joinFaction(faction.getID(), User.Rank.OWNER);
        user(member).joinFaction(faction.getID(), User.Rank.MEMBER);
        Message.RECEIVED.clear();
    }

    /**
     * User.get makes an empty User on first lookup, so a player who never joined has no faction.
     */
    private static User user(class_3222 player) {
        return User.get(player.method_5667());
    }

    private static void killed(class_3222 player) {
        PlayerEvents.ON_KILLED_BY_PLAYER.invoker().onKilledByPlayer(player, new class_1282(false));
    }

    private static int usurp(class_3222 player) throws CommandSyntaxException {
        // The stub dispatcher throws CommandSyntaxException when the requirement rejects the
        // player; otherwise the command's result comes back.
        return Launcher.server.dispatcher.execute("usurp", new class_2168(Launcher.server, player));
    }

    @Test
    void killedOwnerLeavesOrFactionFalls() {
        // Without claims, neither death is expected to change membership or send a message.
        killed(member);
        killed(owner);
        assertEquals(2, faction.getUsers().size());
        assertEquals(List.of(), Message.RECEIVED);

        faction.getClaims().add("0,0");
        killed(owner);
        assertEquals(List.of(user(member)), faction.getUsers());
        // Set directly so the last member dies as owner and the whole faction is removed.
        user(member).rank = User.Rank.OWNER;
        killed(member);
        assertNull(Faction.get(faction.getID()));
        assertEquals(List.of("global: Faction Red has lost its Owner with Owner's death",
                "global: Faction Red has fallen with Member's death"), Message.RECEIVED);
    }

    @Test
    void usurpNeedsAFactionNoOwnerRankAndNobodyAbove() throws CommandSyntaxException {
        assertThrows(CommandSyntaxException.class, () -> usurp(owner));
        assertThrows(CommandSyntaxException.class, () -> usurp(new class_3222("Nomad")));
        user(owner).leaveFaction();
        class_3222 leader = new class_3222("Leader");
        user(leader).joinFaction(faction.getID(), User.Rank.LEADER);
        // With a LEADER present the command runs but returns 0 and sends the player a refusal.
        assertEquals(0, usurp(member));
        assertEquals(User.Rank.MEMBER, user(member).rank);

        user(leader).leaveFaction();
        assertEquals(1, usurp(member));
        assertEquals(User.Rank.OWNER, user(member).rank);
        assertTrue(Launcher.server.method_3760().commandTreesSent.contains(member));
        assertEquals(List.of("Member: " + class_124.field_1061 + ":Unable to usurp ownership of your faction",
                "global: [Red] Member has to risen to Owner of faction Red"), Message.RECEIVED);
    }
}
