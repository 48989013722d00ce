/*
 * Drives the AutoDrop configuration screen on the 854x480 GUI with clicks, drags, typing and keys.
 * It then checks the switch, catalog paging and search, drop-list pages, the scale slider, the
 * close button and the saved picture. Each test starts from a reset client with the screen opened
 * by key l, and reads results from the shared drop list, the drawn texts or a shot's pixels.
 */
package com.Zaltarex.autodrop;

import static com.Zaltarex.autodrop.Client.drawn;
import static com.Zaltarex.autodrop.Client.mc;
import static com.Zaltarex.autodrop.Client.play;
import static com.Zaltarex.autodrop.Client.shot;
import static com.Zaltarex.autodrop.client.AutoDropClientUI.DROP_LIST;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.Zaltarex.autodrop.client.AutoDropClientUI;
import net.minecraft.core.registries.BuiltInRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The window is 460x240 at 197, 120 on the 854x480 GUI; the catalog's first slot is at 377, 172. */
class ScreenTest {
    @BeforeEach
    void openTheScreen() throws Exception {
        Client.reset();
        play("key l");
    }

    private static long markers() {
        return drawn().stream().filter(text -> text.endsWith("[🗑]")).count();
    }

    @Test
    void stateButtonFlipsTheSwitchAndItsLabel() throws Exception {
        play("click 210 150");
        assertFalse(AutoDropClientUI.isActive);
        assertTrue(drawn().contains("Stato: §cOFF"));
        play("click 210 150");
        assertTrue(drawn().contains("Stato: §2ON"));
    }

    @Test
    void searchFiltersTheCatalogByNameOrIdIgnoringCase() throws Exception {
        assertTrue(drawn().contains("1/2"));
        // 388, 183 falls in the first catalog slot; with an empty search that slot holds stone.
        play("click 388 183");
        assertEquals(Set.of("minecraft:stone"), DROP_LIST);

        // Clicking the search box focuses it so the typed text reaches it; the upper-case query
        // still leaves one page, and polished granite joins the list.
        play("click 300 150", "type GRAN", "click 412 183", "click 436 183");
        assertTrue(drawn().contains("1/1"));
        assertEquals(Set.of("minecraft:stone", "minecraft:polished_granite"), DROP_LIST);

        play("click 630 150", "key l", "click 300 150", "type minecraft:gra", "click 436 183");
        assertTrue(DROP_LIST.contains("minecraft:gravel"));
    }

    @Test
    void catalogPagesOf77NeverPassTheFirstOrLastPage() throws Exception {
        play("click 440 150");
        assertTrue(drawn().contains("1/2"));
        // Two clicks at 500, 150 still show 2/2; the expected id is taken from the item registry
        // by position rather than written out.
        play("click 500 150", "click 500 150", "click 388 183");
        assertTrue(drawn().contains("2/2"));
        String seventyEighth = BuiltInRegistries.f_257033_.m_7981_(BuiltInRegistries.f_257033_.m_123024_().skip(78).findFirst().get()).toString();
        assertEquals(Set.of(seventyEighth), DROP_LIST);
        play("click 440 150");
        assertTrue(drawn().contains("1/2"));
    }

    @Test
    void clickingACatalogSlotTogglesItOnTheDropList() throws Exception {
        play("click 388 183");
        assertEquals(Set.of("minecraft:stone"), DROP_LIST);
        assertTrue(drawn().contains("Cestino (1):"));
        // The slot's fill at 378, 173 changes while the item is listed and returns once it is
        // toggled off.
        assertEquals(0xFF2E7D32, shot().getRGB(378, 173));
        play("click 388 183");
        assertTrue(DROP_LIST.isEmpty());
        assertEquals(0xFF8B8B8B, shot().getRGB(378, 173));
    }

    @Test
    void dropListShowsPagesOfSevenRowsAndItsMarkerTakesAnEntryOff() throws Exception {
        DROP_LIST.addAll(List.of("minecraft:polished_granite", "minecraft:stone", "minecraft:dirt", "minecraft:sand",
                "minecraft:gravel", "minecraft:bone", "minecraft:coal", "minecraft:flint"));
        String last = new ArrayList<>(DROP_LIST).get(7);
        play("click 320 175");
        assertEquals(7, markers());
        List<String> texts = drawn();
        // Eight entries give pages of seven and one; the two clicks at 340, 175 end on the page of
        // one.
        play("click 340 175", "click 340 175");
        assertEquals(1, markers());
        texts.addAll(drawn());
        assertTrue(texts.contains("Polished G.."));
        play("click 350 200");
        assertEquals(7, DROP_LIST.size());
        assertFalse(DROP_LIST.contains(last));
    }

    @Test
    void xClosesTheScreen() throws Exception {
        play("click 630 150");
        assertNull(mc().f_91080_);
    }

    @Test
    void theSliderScalesTheWindowAboutTheCentreAndClicksFollowIt() throws Exception {
        // Dragging far past either end clamps the scale, at 1.4 at the top and at 0.6 at the
        // bottom.
        play("drag 830 250 830 0");
        assertEquals(1.4F, AutoDropClientUI.uiScale, 1e-4);
        assertTrue(drawn().contains("140%"));
        play("click 830 316");
        assertEquals(0.6F, AutoDropClientUI.uiScale, 1e-4);
        play("drag 830 250 830 900");
        assertEquals(0.6F, AutoDropClientUI.uiScale, 1e-4);

        // At 0.6 the 460x240 window shrinks about its centre 427, 240 to 276x144, spanning x 289
        // to 565 and y 168 to 312, so 300, 180 is inside and 205, 135 is now outside.
        BufferedImage image = shot();
        assertEquals(0xFFC6C6C6, image.getRGB(300, 180));
        assertFalse(image.getRGB(205, 135) == 0xFFC6C6C6);
        // The first slot's corner moves to 427 + (377 - 427) x 0.6 = 397 and 240 + (172 - 240) x
        // 0.6 = 199.2, so 403, 205 lands in it.
        play("click 403 205");
        assertEquals(Set.of("minecraft:stone"), DROP_LIST);
    }

    @Test
    void shotSavesThePictureOfTheScreen() throws Exception {
        BufferedImage image = shot();
        assertEquals(854, image.getWidth());
        assertEquals(0xFFC6C6C6, image.getRGB(205, 135));
        assertEquals(0xFF8B8B8B, image.getRGB(378, 173));
        assertEquals(0xFF555555, image.getRGB(833, 300));
        assertTrue(drawn().containsAll(List.of("AutoDrop Configuration", "Cestino (0):", "Scala", "100%")));
    }
}
