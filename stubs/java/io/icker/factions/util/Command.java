// Factions mod stand-in: Command, with requirements on the player's User.
package io.icker.factions.util;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import io.icker.factions.api.persistents.User;
import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.class_2168;

public interface Command {
    LiteralCommandNode<class_2168> getNode();

    interface Requires extends Predicate<class_2168> {
        static Requires multiple(Requires... requires) { return source -> Arrays.stream(requires).allMatch(r -> r.test(source)); }

        static Requires require(Predicate<User> predicate) {
            return source -> {
                try {
                    return predicate.test(User.get(source.method_9207().method_5667()));
                } catch (CommandSyntaxException e) {
                    return false;
                }
            };
        }
    }
}
