/*
 * Handles an owner's death in a faction and adds the usurp command. execute runs on each
 * player-killed-by-player event and either makes the dead owner leave or removes the whole
 * faction. The command promotes a non-owner to Owner when nobody in the faction outranks them,
 * comparing ranks through the table built in the constructor.
 */
package com.telretor.events.results;

import com.telretor.TelreTor;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.icker.factions.api.persistents.Faction;
import io.icker.factions.api.persistents.User;
import io.icker.factions.util.Command;
import io.icker.factions.util.Message;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1282;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;

public class UsurperFeature implements Command {
    Dictionary<User.Rank, Integer> ranks;//Create a dictionary of ranks to determine higher or lower ranks
    public UsurperFeature() {
        // existsHigherRanks unboxes these values, so every rank a member can hold needs an entry
        // here.
        ranks = new Hashtable<>() {{
            put(User.Rank.MEMBER      , 0);
            put(User.Rank.COMMANDER, 1);
            put(User.Rank.LEADER    , 2);
            put(User.Rank.OWNER     , 3);
        }};
    }

    public static void execute(class_3222 player, class_1282 source) {
        User member = User.get(player.method_5667());
        // Players without a faction, and non-owners, are left alone.
        if (!member.isInFaction()) return;

        Faction faction = member.getFaction();

        if (member.rank == User.Rank.OWNER) {

            // With nomad factions enabled, a faction with no claims keeps its dead owner and stays
            // unchanged.
            if (TelreTor.CONFIG.ENABLE_NOMAD &&
                    faction.getClaims().size() <= 0) {
                return;
            }
            else if (faction.getUsers().size() > 1) {//The owner leaves if other members remain
                new Message("Faction %s has lost its Owner with %s's death", faction.getName(), player.method_5477().getString()).sendToGlobalChat();
                member.leaveFaction();
            }
            else {//Default faction deletion
                new Message("Faction %s has fallen with %s's death", faction.getName(), player.method_5477().getString()).sendToGlobalChat();
                faction.remove();
            }
        }
    }

    private boolean existsHigherRanks(User user) {
        Faction faction = user.getFaction();
        User.Rank rank = user.rank;

        for (User m : faction.getUsers()) {
            // Only a strictly higher number counts, so equal ranks, including the user's own
            // entry, never block. Example: a COMMANDER (1) with a LEADER (2) present gets true;
            // among only MEMBERs and COMMANDERs it gets false.
            if (ranks.get(m.rank) > ranks.get(rank)) {//return true if any member of the faction outranks the given user.
                return true;
            }
        }

        return false;
    }

    private int run(CommandContext<class_2168> context) throws CommandSyntaxException {
        class_2168 source = context.getSource();
        class_3222 player = source.method_9207();

        User targetUser = User.get(player.method_5667());
        // The command's requirement admits only faction members, so getFaction() has a faction to
        // return here.
        UUID targetFaction = targetUser.getFaction().getID();

        // Several users can pass this check, for example two LEADERs after the owner left; each
        // can become Owner.
        if (!existsHigherRanks(targetUser)) {
            targetUser.rank = User.Rank.OWNER;
            source.method_9211().method_3760().method_14576(player);
            new Message(player.method_5477().getString() + " has to risen to Owner of faction " +
                    Faction.get(targetFaction).getName())
                    .prependFaction(Faction.get(targetFaction))
                    .sendToGlobalChat();
            // Returns 1 on success and 0 on refusal as the command result.
            return 1;
        }
        new Message("Unable to usurp ownership of your faction")
                .format(class_124.field_1061)
                .send(player, false);
        return 0;
    }

    @Override
    public LiteralCommandNode<class_2168> getNode() {
        // Only members who are in a faction and are not already Owner can run usurp.
        return class_2170
            .method_9247("usurp")
            .requires(Requires.multiple(
                Requires.require((user) -> user.isInFaction() && user.rank != User.Rank.OWNER)))
            .executes(this::run)
            .build();
    }
}
