/*
 * Checks the /autodrop add and remove chat commands against both the shared list and its file
 * under the game folder's config directory. A bare id gets the minecraft namespace, and a repeated
 * add is still confirmed but stored once. Remove rewrites the file only when the id was listed,
 * and a line that reaches no complete command changes neither the list nor the file.
 */
package com.Zaltarex.autodrop;

import static com.Zaltarex.autodrop.Client.play;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CommandTest {
    private static final Path LIST_FILE = Client.GAME_DIR.resolve("config/autodrop_list.txt");

    @BeforeEach
    void reset() {
        Client.reset();
    }

    @Test
    void addPutsTheIdOnTheListAndInTheFile() throws Exception {
        assertEquals("[Chat] Aggiunto minecraft:stone all'Auto-Drop!\n[Chat] Aggiunto mymod:ruby all'Auto-Drop!\n"
                + "[Chat] Aggiunto minecraft:stone all'Auto-Drop!\n", play("/autodrop add stone", "/autodrop add mymod:ruby", "/autodrop add stone"));
        assertEquals(Set.of("minecraft:stone", "mymod:ruby"), ConfigManager.TRASH_LIST);
        List<String> lines = Files.readAllLines(LIST_FILE);
        assertEquals(ConfigManager.TRASH_LIST, new HashSet<>(lines));
        // Two lines for three adds: the file keeps no duplicate.
        assertEquals(2, lines.size());
    }

    @Test
    void removeTakesTheIdOffAndRewritesTheFileOnlyWhenItWasListed() throws Exception {
        play("/autodrop add stone", "/autodrop add minecraft:dirt");
        assertEquals("[Chat] Rimosso minecraft:stone dall'Auto-Drop.\n", play("/autodrop remove stone"));
        assertEquals(List.of("minecraft:dirt"), Files.readAllLines(LIST_FILE));

        // A sentinel that any rewrite of the file would replace.
        Files.writeString(LIST_FILE, "untouched");
        assertEquals("[Chat] minecraft:granite non era nella lista.\n", play("/autodrop remove granite"));
        assertEquals("untouched", Files.readString(LIST_FILE));
    }

    @Test
    void aLineThatIsNoCompleteCommandShowsAnErrorAndChangesNothing() throws Exception {
        play("/autodrop add stone");
        Files.writeString(LIST_FILE, "untouched");
        // The first line lacks its id and the second names no subcommand; both get the
        // dispatcher's single message.
        for (String line : List.of("/autodrop add", "/autodrop nothing")) {
            assertEquals("[Chat] Unknown or incomplete command\n", play(line), line);
        }
        assertEquals(Set.of("minecraft:stone"), ConfigManager.TRASH_LIST);
        assertEquals("untouched", Files.readString(LIST_FILE));
    }
}
