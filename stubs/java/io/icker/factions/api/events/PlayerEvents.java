// Factions mod stand-in: PlayerEvents.
package io.icker.factions.api.events;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public final class PlayerEvents {
    public static final Event<KilledByPlayer> ON_KILLED_BY_PLAYER = new Event<>(listeners -> (player, source) -> listeners.forEach(l -> l.onKilledByPlayer(player, source)));

    public interface KilledByPlayer { void onKilledByPlayer(class_3222 player, class_1282 source); }
}
