// Brigadier stand-in: LiteralCommandNode, also the dispatcher's root.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

public record LiteralCommandNode<S>(String literal, Predicate<S> requirement, Command<S> command, Map<String, LiteralCommandNode<S>> children) {
    /**
     * Replaces a same-named child; Brigadier merges them.
     */
    public void addChild(LiteralCommandNode<S> node) { children.put(node.literal, node); }
}
