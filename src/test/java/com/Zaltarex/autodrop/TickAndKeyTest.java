/*
 * Checks the two ways stacks are thrown. The config list is scanned at the end of every tenth
 * client tick and throws from every inventory slot of the menu. The screen's drop list, while
 * switched on, throws every tick from the hotbar and main grid only. The tests also cover the g
 * and l keys, and check that neither list throws while another menu is open.
 */
package com.Zaltarex.autodrop;

import static com.Zaltarex.autodrop.Client.mc;
import static com.Zaltarex.autodrop.Client.play;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import com.Zaltarex.autodrop.client.AutoDropClientUI;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TickAndKeyTest {
    @BeforeEach
    void reset() {
        Client.reset();
    }

    @Test
    void configListedStacksAreThrownWholeFromEveryInventorySlotOfTheMenu() throws Exception {
        ConfigManager.TRASH_LIST.add("minecraft:diorite");
        play("give diorite 64 0", "give diorite 3 20", "give diorite 1 36", "give diorite 2 40", "give stone 5 1");
        // Drops come in the menu's slot order, not inventory index order: slots 36, 20, 0, then
        // 40.
        assertEquals("[Drop] 1 minecraft:diorite\n[Drop] 3 minecraft:diorite\n[Drop] 64 minecraft:diorite\n[Drop] 2 minecraft:diorite\n"
                + "[Inv] 1: 5 minecraft:stone\n", play("tick 10", "inv"));
    }

    @Test
    void theConfigListIsScannedOnEveryTenthTickAtItsEndOnly() throws Exception {
        ConfigManager.TRASH_LIST.add("minecraft:diorite");
        play("give diorite");
        // The ten-tick count carries over from earlier tests, so the drop comes within ten ticks,
        // at a tick not known in advance.
        int ticks = 0;
        while (play("tick").isEmpty()) ticks++;
        assertTrue(ticks < 10);

        play("give diorite");
        AutoDropClientUI.DROP_LIST.add("minecraft:diorite");
        // These start-phase ticks, posted with diorite on the drop list, throw nothing and don't
        // advance the count, so the drop still comes only on the tenth end-phase tick.
        for (int i = 0; i < 10; i++) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        AutoDropClientUI.DROP_LIST.clear();
        assertEquals("", play("tick 9"));
        assertEquals("[Drop] 1 minecraft:diorite\n", play("tick"));
    }

    @Test
    void keyGFlipsTheSwitchAndKeyLOpensTheScreen() throws Exception {
        assertEquals("[Chat] AutoDrop è ora: DISATTIVATO\n", play("key g"));
        assertFalse(AutoDropClientUI.isActive);
        assertEquals("[Chat] AutoDrop è ora: ATTIVATO\n", play("key g"));
        assertEquals("", play("key x"));
        assertNull(mc().f_91080_);
        play("key l");
        assertInstanceOf(AutoDropClientUI.VanillaStyleAutoDropScreen.class, mc().f_91080_);
        // With the screen open, g prints nothing.
        assertEquals("", play("key g"));
    }

    @Test
    void whileOnScreenListedStacksAreThrownEveryTickFromHotbarAndGridOnly() throws Exception {
        AutoDropClientUI.DROP_LIST.add("minecraft:granite");
        play("give granite 5 3", "give stone 7 4", "give granite 1 20", "give granite 1 36", "give granite 1 40");
        // Only slots 3 and 20 are thrown; 36 and 40 stay, as the inv listing shows.
        assertEquals("[Drop] 5 minecraft:granite\n[Drop] 1 minecraft:granite\n", play("tick"));
        assertEquals("[Inv] 4: 7 minecraft:stone\n[Inv] 36: 1 minecraft:granite\n[Inv] 40: 1 minecraft:granite\n", play("inv"));

        play("key g", "give granite 1 3");
        assertEquals("", play("tick 3"));
    }

    @Test
    void bothListsWaitWhileAContainerIsOpenAndThrowOnceItCloses() throws Exception {
        ConfigManager.TRASH_LIST.add("minecraft:diorite");
        AutoDropClientUI.DROP_LIST.add("minecraft:granite");
        play("give diorite", "give granite");
        // Any menu other than the player's own counts as an open container.
        mc().f_91074_.f_36096_ = new AbstractContainerMenu(1);
        assertEquals("", play("tick 10"));
        mc().f_91074_.f_36096_ = mc().f_91074_.f_36095_;
        // Compared as a set, since the test doesn't fix the order of the two lists' drops.
        assertEquals(Set.of("[Drop] 1 minecraft:diorite", "[Drop] 1 minecraft:granite"), Set.of(play("tick 10").split("\n")));
    }
}
