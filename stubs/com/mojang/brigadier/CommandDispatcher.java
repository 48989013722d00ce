// Stand-in for brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommandDispatcher<S> {
    private static final Pattern WORD = Pattern.compile("[^ ]+");
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>(null, null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    /** Runs a typed line, without its slash; one that matches no complete command throws. */
    public int execute(String input, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        Matcher words = WORD.matcher(input);
        while (node != null && words.find()) {
            String word = words.group();
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children) {
                Object value = child.type == null ? (word.equals(child.name) ? word : null) : input.substring(words.start());
                if (value != null) {
                    arguments.put(child.name, value);
                    next = child;
                    if (child.type != null) words.region(input.length(), input.length());
                    break;
                }
            }
            node = next;
        }
        // Throws IllegalArgumentException here, where brigadier throws CommandSyntaxException.
        if (node == null || node.command == null) throw new IllegalArgumentException("Unknown or incomplete command");
        return node.command.run(new CommandContext<>(source, arguments));
    }
}
