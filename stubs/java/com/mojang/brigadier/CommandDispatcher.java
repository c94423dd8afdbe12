// Brigadier stand-in: CommandDispatcher, for literal commands.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.HashMap;

public class CommandDispatcher<S> {
    private final LiteralCommandNode<S> root = new LiteralCommandNode<>("", source -> true, null, new HashMap<>());

    public LiteralCommandNode<S> getRoot() { return root; }

    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralCommandNode<S> node = root;
        // Follows single-space-separated literals only; Brigadier also parses argument nodes.
        for (String word : input.split(" ")) {
            node = node.children().get(word);
            if (node == null || !node.requirement().test(source)) throw new CommandSyntaxException("Unknown command: " + input);
        }
        if (node.command() == null) throw new CommandSyntaxException("Incomplete command: " + input);
        return node.command().run(new CommandContext<>(source));
    }
}
