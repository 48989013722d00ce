// Stand-in for brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class StringArgumentType {
    /** One word of letters, digits and _ - . +, or a phrase in double quotes. */
    public static StringArgumentType string() {
        return new StringArgumentType();
    }

    public static String getString(CommandContext<?> context, String name) {
        return context.getArgument(name, String.class);
    }

    /** The value of a typed word, or null when it is no such string. */
    public String parse(String word) {
        if (word.length() > 1 && word.startsWith("\"") && word.endsWith("\"")) return word.substring(1, word.length() - 1);
        return word.matches("[0-9A-Za-z_\\-.+]+") ? word : null;
    }
}
