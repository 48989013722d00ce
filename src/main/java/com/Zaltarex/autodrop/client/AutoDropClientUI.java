/*
 * Client-side auto-drop: each client tick it throws out any of the first 36 inventory stacks whose
 * registry id is in a shared set, and it adds two key bindings and an editor screen for that set.
 * Three static fields carry all shared state: DROP_LIST is written by the screen and read by the
 * tick handler, isActive gates the tick handler and is flipped by a key or a screen button, and
 * uiScale is written by the slider and read by the screen on every frame and mouse event. The
 * screen shows a search-filtered catalogue grid and a paged list of chosen ids, both drawn and
 * hit-tested in one layout that is scaled about the screen centre. Its mouse handlers map raw
 * mouse coordinates back into that layout before testing hits, except for the slider, which lives
 * outside the scaled area.
 */
package com.Zaltarex.autodrop.client;

import com.Zaltarex.autodrop.AutoDrop;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

public class AutoDropClientUI {
    /**
     * Holds ids in the form produced by ResourceLocation.toString(), "namespace:path", because
     * both the tick handler and the screen compare against key.toString(). Being a HashSet it has
     * no fixed order, so the trash list's order follows the set's iteration order.
     */
    public static final Set<String> DROP_LIST = new HashSet<>();
    public static boolean isActive = true;
    /**
     * Kept within 0.6 to 1.4 by the slider's mapping; the default 1.0 corresponds to slider value
     * 0.5.
     */
    public static float uiScale = 1.0F;

    /**
     * Registered on the MOD bus, where the key-mapping registration event is fired.
     */
    @Mod.EventBusSubscriber(modid = AutoDrop.MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class KeyRegistrar {
        public static final KeyMapping TOGGLE_KEY = new KeyMapping("key.autodrop.toggle", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_G, "key.categories.autodrop");
        public static final KeyMapping MENU_KEY = new KeyMapping("key.autodrop.menu", KeyConflictContext.IN_GAME, InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_L, "key.categories.autodrop");

        @SubscribeEvent
        public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
            event.register(TOGGLE_KEY);
            event.register(MENU_KEY);
        }
    }

    /**
     * Registered on the FORGE bus, which carries the per-tick and key-input events handled here.
     */
    @Mod.EventBusSubscriber(modid = AutoDrop.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
    public static class AutoDropEngine {
        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // Runs once per tick by taking only the END phase, and does nothing at all while the
            // feature is switched off.
            if (event.phase != TickEvent.Phase.END || !isActive) return;
            Minecraft mc = Minecraft.m_91087_();
            // Both fields are used by the throw click below, so the tick is skipped while either
            // is null.
            if (mc.f_91074_ == null || mc.f_91072_ == null) return;
            // The throw click names the player's own menu, so it waits while another menu is open.
            if (mc.f_91074_.f_36096_ != mc.f_91074_.f_36095_) return;
            
            Inventory inv = mc.f_91074_.m_150109_();
            // Scans inventory indices 0 to 35 and no others; stacks are rechecked every tick, so a
            // matching stack picked up later is thrown on the next tick.
            for (int slot = 0; slot < 36; slot++) {
                ItemStack stack = inv.m_8020_(slot);
                if (!stack.m_41619_()) {
                    ResourceLocation key = BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_());
                    // A hit requires an exact id string match, e.g. an entry "minecraft:dirt"
                    // matches only that item.
                    if (DROP_LIST.contains(key.toString())) {
                        // The player's menu numbers slots differently from the inventory: indices
                        // 0–8 move up by 36 (inventory slot 3 becomes menu slot 39), while 9–35
                        // keep their number.
                        int menuSlot = (slot < 9) ? (slot + 36) : slot;
                        // A THROW click with button 1 drops the whole stack rather than one item.
                        mc.f_91072_.m_171799_(mc.f_91074_.f_36095_.f_38840_, menuSlot, 1, ClickType.THROW, mc.f_91074_);
                    }
                }
            }
        }

        @SubscribeEvent
        public static void onKeyInput(InputEvent.Key event) {
            Minecraft mc = Minecraft.m_91087_();
            // Both mappings are tested on every key event, so one event can both toggle and open
            // the menu.
            if (KeyRegistrar.TOGGLE_KEY.m_90859_()) {
                isActive = !isActive;
                if (mc.f_91074_ != null) {
                    // Colour codes §a and §c make the ON/OFF word green or red in the chat line.
                    mc.f_91074_.m_213846_(Component.m_237113_("AutoDrop è ora: " + (isActive ? "§aATTIVATO" : "§cDISATTIVATO")));
                }
            }
            if (KeyRegistrar.MENU_KEY.m_90859_()) {
                // A fresh screen is built on each press, so both page indices start again at zero.
                mc.m_91152_(new VanillaStyleAutoDropScreen());
            }
        }
    }

    public static class VanillaStyleAutoDropScreen extends Screen {
        private EditBox searchBox;
        private VerticalScaleSlider scaleSlider;
        /**
         * Zero-based page indices into filteredItems and into the copied DROP_LIST respectively.
         */
        private int catalogPage = 0;
        private int trashPage = 0;
        
        private static final int COLS = 11;
        private static final int ROWS = 7;
        /**
         * 11 columns by 7 rows gives 77 catalogue slots per page.
         */
        private static final int ITEMS_PER_PAGE = COLS * ROWS;
        /**
         * The trash list shows 7 rows of 22 pixels each per page.
         */
        private static final int TRASH_ITEMS_PER_PAGE = 7;
        private List<Item> filteredItems = new ArrayList<>();

        public VanillaStyleAutoDropScreen() {
            super(Component.m_237115_("gui.autodrop.title"));
            // An empty query keeps every registered item except air.
            updateFilteredItems("");
        }

        /**
         * Lower-cases and trims the query, then keeps items whose display name or id contains it,
         * e.g. "iron" matches "minecraft:iron_ingot". It resets catalogPage to 0 so the current
         * page can never point past the end of a shorter result list.
         */
        private void updateFilteredItems(String query) {
            String filter = query.toLowerCase().trim();
            filteredItems = BuiltInRegistries.f_257033_.m_123024_()
                    .filter(item -> item != Items.f_41852_) // skip air
                    .filter(item -> {
                        if (filter.isEmpty()) return true;
                        // A throwaway stack is built per item on each call only to read its
                        // display name.
                        String name = new ItemStack(item).m_41786_().getString().toLowerCase();
                        String id = BuiltInRegistries.f_257033_.m_7981_(item).toString().toLowerCase();
                        return name.contains(filter) || id.contains(filter);
                    }).collect(Collectors.toList());
            catalogPage = 0;
        }

        @Override
        protected void m_7856_() {
            // These window constants and offsets are repeated in m_88315_ and m_6375_; all three
            // copies must change together or hit tests stop lining up with what is drawn.
            int windowWidth = 460; 
            int windowHeight = 240;
            int left = (this.f_96543_ - windowWidth) / 2;
            int top = (this.f_96544_ - windowHeight) / 2;

            // The button flips the same shared flag as the toggle key and rewrites its own label
            // to match.
            this.m_142416_(Button.m_253074_(Component.m_237113_("Stato: " + (isActive ? "§2ON" : "§cOFF")), b -> {
                isActive = !isActive;
                b.m_93666_(Component.m_237113_("Stato: " + (isActive ? "§2ON" : "§cOFF")));
            }).m_252987_(left + 10, top + 25, 75, 18).m_253136_());

            // A resize runs this again: the new box keeps the query that the list is filtered by.
            String query = this.searchBox != null ? this.searchBox.m_94155_() : "";
            this.searchBox = new EditBox(this.f_96547_, left + 92, top + 25, 140, 18, Component.m_237113_("Cerca..."));
            // The text is restored before the callback is attached, so updateFilteredItems does
            // not run here and the current catalogue page survives a resize.
            this.searchBox.m_94144_(query);
            this.searchBox.m_257771_(Component.m_237113_("Cerca item..."));
            // updateFilteredItems is handed to the box as a string callback.
            this.searchBox.m_94151_(this::updateFilteredItems);
            this.m_142416_(this.searchBox);

            this.m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> { if (catalogPage > 0) catalogPage--; }).m_252987_(left + 238, top + 25, 18, 18).m_253136_());
            // Moves forward only if the next page would hold items: with 100 results, page 0
            // advances because 77 < 100, but page 1 stops because 154 ≥ 100.
            this.m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> { if ((catalogPage + 1) * ITEMS_PER_PAGE < filteredItems.size()) catalogPage++; }).m_252987_(left + 295, top + 25, 18, 18).m_253136_());
            this.m_142416_(Button.m_253074_(Component.m_237113_("§cX"), b -> this.m_7379_()).m_252987_(left + windowWidth - 32, top + 25, 22, 18).m_253136_());

            this.m_142416_(Button.m_253074_(Component.m_237113_("<"), b -> { if (trashPage > 0) trashPage--; }).m_252987_(left + 120, top + 50, 18, 16).m_253136_());
            this.m_142416_(Button.m_253074_(Component.m_237113_(">"), b -> {
                // Same check as the catalogue pager but with 7 rows per page, against the live set
                // size.
                if ((trashPage + 1) * TRASH_ITEMS_PER_PAGE < DROP_LIST.size()) trashPage++;
            }).m_252987_(left + 140, top + 50, 18, 16).m_253136_());

            // Inverts the slider mapping value = (scale − 0.6) / 0.8, so uiScale 1.0 gives 0.5 and
            // 1.4 gives 1.0.
            double sliderInitValue = (uiScale - 0.6F) / 0.8F;
            int sliderWidth = 18;
            int sliderHeight = 140;
            // The slider sits at the screen's right edge, outside the scaled window.
            int sliderX = this.f_96543_ - sliderWidth - 12; 
            int sliderY = (this.f_96544_ - sliderHeight) / 2 + 10;
            
            // It is not passed to m_142416_ like the other widgets, so the render and mouse
            // methods below forward to it themselves using raw coordinates.
            this.scaleSlider = new VerticalScaleSlider(sliderX, sliderY, sliderWidth, sliderHeight, sliderInitValue);
        }

        @Override
        public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            float centerX = this.f_96543_ / 2.0F;
            float centerY = this.f_96544_ / 2.0F;

            // Maps the mouse into the unscaled layout. With the centre at x = 200 and uiScale 0.5,
            // a mouse at 150 maps to (150 − 200) / 0.5 + 200 = 100.
            int scaledMouseX = (int)((mouseX - centerX) / uiScale + centerX);
            int scaledMouseY = (int)((mouseY - centerY) / uiScale + centerY);

            this.m_280273_(guiGraphics); 

            guiGraphics.m_280168_().m_85836_();
            // Translating by the centre, scaling by uiScale, then translating back makes the
            // window grow or shrink about the screen centre instead of the top-left corner.
            guiGraphics.m_280168_().m_252880_(centerX, centerY, 0.0F);
            guiGraphics.m_280168_().m_85841_(uiScale, uiScale, 1.0F);
            guiGraphics.m_280168_().m_252880_(-centerX, -centerY, 0.0F);

            int windowWidth = 460; 
            int windowHeight = 240;
            int left = (this.f_96543_ - windowWidth) / 2;
            int top = (this.f_96544_ - windowHeight) / 2;

            drawVanillaWindow(guiGraphics, left, top, windowWidth, windowHeight);
            // Widgets receive the mapped mouse so their hover state matches the scaled drawing.
            super.m_88315_(guiGraphics, scaledMouseX, scaledMouseY, partialTick);
            
            guiGraphics.m_280056_(this.f_96547_, "AutoDrop Configuration", left + 12, top + 10, 0x404040, false);

            int maxPages = (int) Math.ceil(filteredItems.size() / (double) ITEMS_PER_PAGE);
            // An empty search gives zero pages; forcing 1 shows "1/1" instead of "1/0".
            if (maxPages == 0) maxPages = 1;
            guiGraphics.m_280056_(this.f_96547_, (catalogPage + 1) + "/" + maxPages, left + 260, top + 30, 0x404040, false);

            guiGraphics.m_280056_(this.f_96547_, "Cestino (" + DROP_LIST.size() + "):", left + 10, top + 54, 0x404040, false);

            // The mouse handler builds the same copy; while the set is unchanged both copies
            // iterate in the same order, so row i refers to the same id in both.
            List<String> activeItems = new ArrayList<>(DROP_LIST);
            int trashStartIndex = trashPage * TRASH_ITEMS_PER_PAGE;
            int trashEndIndex = Math.min(trashStartIndex + TRASH_ITEMS_PER_PAGE, activeItems.size());
            int startY = top + 70; 

            for (int i = trashStartIndex; i < trashEndIndex; i++) {
                int indexInPage = i - trashStartIndex;
                String itemId = activeItems.get(i);
                Item item = BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_(itemId));
                
                // Entries that resolve to null or air draw nothing but still use their index,
                // which leaves an empty row.
                if (item != null && item != Items.f_41852_) {
                    int slotY = startY + (indexInPage * 22);
                    drawVanillaSlot(guiGraphics, left + 10, slotY, 20, 20, false);
                    
                    guiGraphics.m_280509_(left + 32, slotY, left + 165, slotY + 20, 0xFF8B8B8B);
                    guiGraphics.m_280509_(left + 32, slotY, left + 165, slotY + 1, 0xFF373737);
                    guiGraphics.m_280509_(left + 32, slotY, left + 33, slotY + 20, 0xFF373737);
                    guiGraphics.m_280509_(left + 32, slotY + 19, left + 165, slotY + 20, 0xFFFFFFFF);
                    guiGraphics.m_280509_(left + 164, slotY, left + 165, slotY + 20, 0xFFFFFFFF);
                    
                    ItemStack stack = new ItemStack(item);
                    guiGraphics.m_280480_(stack, left + 12, slotY + 2);
                    
                    String name = stack.m_41786_().getString();
                    // Names longer than 12 characters are cut to 10 plus "..", so a 15-character
                    // name shows as 12 characters.
                    if (name.length() > 12) name = name.substring(0, 10) + "..";
                    guiGraphics.m_280056_(this.f_96547_, name, left + 36, slotY + 6, 0xFFFFFF, true);

                    // This hover box is the same one m_6375_ tests to remove the entry, so the red
                    // icon marks exactly the clickable area.
                    boolean isHoverTrash = scaledMouseX >= left + 148 && scaledMouseX <= left + 162 && scaledMouseY >= slotY + 2 && scaledMouseY <= slotY + 18;
                    guiGraphics.m_280056_(this.f_96547_, isHoverTrash ? "§c[🗑]" : "§0[🗑]", left + 148, slotY + 6, 0xFFFFFF, false);
                }
            }

            // Two one-pixel lines, dark then white, divide the trash column from the catalogue
            // grid.
            guiGraphics.m_280509_(left + 172, top + 50, left + 173, top + windowHeight - 10, 0xFF373737);
            guiGraphics.m_280509_(left + 173, top + 50, left + 174, top + windowHeight - 10, 0xFFFFFFFF);

            int gridStartX = left + 180;
            int gridStartY = top + 52;
            int startIndex = catalogPage * ITEMS_PER_PAGE;
            int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, filteredItems.size());

            for (int i = startIndex; i < endIndex; i++) {
                int indexInPage = i - startIndex;
                int col = indexInPage % COLS;
                int row = indexInPage / COLS;
                
                // Slots are 22 pixels on a 24-pixel pitch, leaving 2-pixel gaps; 11 columns span
                // 264 pixels, from left + 180 to left + 444, inside the 460-wide window.
                int slotX = gridStartX + (col * 24);
                int slotY = gridStartY + (row * 24);
                
                Item item = filteredItems.get(i);
                ItemStack stack = new ItemStack(item);
                ResourceLocation key = BuiltInRegistries.f_257033_.m_7981_(item);
                boolean inList = DROP_LIST.contains(key.toString());

                drawVanillaSlot(guiGraphics, slotX, slotY, 22, 22, inList);
                guiGraphics.m_280480_(stack, slotX + 3, slotY + 3);

                // The tooltip is drawn inside the scaled pose at the mapped mouse, so it follows
                // the cursor at the same scale.
                if (scaledMouseX >= slotX && scaledMouseX <= slotX + 22 && scaledMouseY >= slotY && scaledMouseY <= slotY + 22) {
                    guiGraphics.m_280153_(this.f_96547_, stack, scaledMouseX, scaledMouseY);
                }
            }

            guiGraphics.m_280168_().m_85849_();

            // Drawn after the earlier pose changes are undone and with the raw mouse, so uiScale
            // never resizes or shifts the slider.
            if (this.scaleSlider != null) {
                this.scaleSlider.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
            }
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // The slider is tested first with raw coordinates because it is drawn unscaled.
            if (this.scaleSlider != null && this.scaleSlider.m_6375_(mouseX, mouseY, button)) {
                this.m_7522_(this.scaleSlider);
                // Focus and, for the left button, the dragging flag are set here; m_7979_ reads
                // both back so that later drags reach the slider.
                if (button == 0) this.m_7897_(true);
                return true;
            }
            
            float centerX = this.f_96543_ / 2.0F;
            float centerY = this.f_96544_ / 2.0F;
            double scaledMouseX = (mouseX - centerX) / uiScale + centerX;
            double scaledMouseY = (mouseY - centerY) / uiScale + centerY;

            int windowWidth = 460; 
            int windowHeight = 240;
            int left = (this.f_96543_ - windowWidth) / 2;
            int top = (this.f_96544_ - windowHeight) / 2;

            // Buttons and the search box get first claim on the click, in mapped coordinates.
            if (super.m_6375_(scaledMouseX, scaledMouseY, button)) return true;

            List<String> activeItems = new ArrayList<>(DROP_LIST);
            int trashStartIndex = trashPage * TRASH_ITEMS_PER_PAGE;
            int trashEndIndex = Math.min(trashStartIndex + TRASH_ITEMS_PER_PAGE, activeItems.size());
            int startY = top + 70;

            for (int i = trashStartIndex; i < trashEndIndex; i++) {
                int indexInPage = i - trashStartIndex;
                int slotY = startY + (indexInPage * 22);
                if (scaledMouseX >= left + 148 && scaledMouseX <= left + 162 && scaledMouseY >= slotY + 2 && scaledMouseY <= slotY + 18) {
                    // Removes from the live set by id taken from the copy, then returns at once,
                    // so the loop never indexes the copy after the set has changed.
                    DROP_LIST.remove(activeItems.get(i));
                    return true;
                }
            }

            int gridStartX = left + 180;
            int gridStartY = top + 52;
            int startIndex = catalogPage * ITEMS_PER_PAGE;
            int endIndex = Math.min(startIndex + ITEMS_PER_PAGE, filteredItems.size());

            for (int i = startIndex; i < endIndex; i++) {
                int indexInPage = i - startIndex;
                int col = indexInPage % COLS;
                int row = indexInPage / COLS;
                int slotX = gridStartX + (col * 24);
                int slotY = gridStartY + (row * 24);

                if (scaledMouseX >= slotX && scaledMouseX <= slotX + 22 && scaledMouseY >= slotY && scaledMouseY <= slotY + 22) {
                    Item item = filteredItems.get(i);
                    ResourceLocation key = BuiltInRegistries.f_257033_.m_7981_(item);
                    String id = key.toString();
                    // Clicking a catalogue slot toggles its id: present ids are removed, absent
                    // ones added.
                    if (DROP_LIST.contains(id)) DROP_LIST.remove(id);
                    else DROP_LIST.add(id);
                    return true;
                }
            }

            return false;
        }

        @Override
        public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
            // While the slider owns a drag it gets the raw coordinates, matching the coordinate
            // space it was drawn in.
            if (this.m_7282_() && this.m_7222_() == this.scaleSlider) {
                if (this.scaleSlider != null) return this.scaleSlider.m_7979_(mouseX, mouseY, button, dragX, dragY);
            }

            float centerX = this.f_96543_ / 2.0F;
            float centerY = this.f_96544_ / 2.0F;
            double scaledMouseX = (mouseX - centerX) / uiScale + centerX;
            double scaledMouseY = (mouseY - centerY) / uiScale + centerY;
            // Drag deltas are also divided by uiScale, since a layout pixel covers uiScale screen
            // pixels: at scale 0.5, a 10-pixel mouse move is 20 layout pixels.
            return super.m_7979_(scaledMouseX, scaledMouseY, button, dragX / uiScale, dragY / uiScale);
        }

        @Override
        public boolean m_6348_(double mouseX, double mouseY, int button) {
            if (this.m_7222_() == this.scaleSlider) {
                if (this.scaleSlider != null) this.scaleSlider.m_6348_(mouseX, mouseY, button);
            }
            return super.m_6348_(mouseX, mouseY, button);
        }

        private void drawVanillaWindow(GuiGraphics g, int x, int y, int width, int height) {
            // Fill, then a one-pixel black border outside the rectangle, then a white 2-pixel edge
            // top and left and a dark 2-pixel edge bottom and right, for a raised look.
            g.m_280509_(x, y, x + width, y + height, 0xFFC6C6C6);               
            g.m_280509_(x - 1, y - 1, x + width + 1, y, 0xFF000000);           
            g.m_280509_(x - 1, y + height, x + width + 1, y + height + 1, 0xFF000000); 
            g.m_280509_(x - 1, y - 1, x, y + height + 1, 0xFF000000);           
            g.m_280509_(x + width, y - 1, x + width + 1, y + height + 1, 0xFF000000); 
            g.m_280509_(x, y, x + width - 1, y + 2, 0xFFFFFFFF);               
            g.m_280509_(x, y, x + 2, y + height - 1, 0xFFFFFFFF);              
            g.m_280509_(x + width - 2, y + 1, x + width, y + height, 0xFF555555);  
            g.m_280509_(x + 1, y + height - 2, x + width, y + height, 0xFF555555); 
        }
        
        private void drawVanillaSlot(GuiGraphics g, int x, int y, int width, int height, boolean isSelected) {
            // Dark top and left edges with white bottom and right edges give the opposite, inset
            // look; the inner fill turns green for items already in DROP_LIST.
            g.m_280509_(x, y, x + width, y + 1, 0xFF373737);         
            g.m_280509_(x, y, x + 1, y + height, 0xFF373737);        
            g.m_280509_(x, y + height - 1, x + width, y + height, 0xFFFFFFFF); 
            g.m_280509_(x + width - 1, y, x + width, y + height, 0xFFFFFFFF);  
            int bg = isSelected ? 0xFF2E7D32 : 0xFF8B8B8B;
            g.m_280509_(x + 1, y + 1, x + width - 1, y + height - 1, bg);
        }

        @Override public boolean m_7043_() { return false; }
    }

    /**
     * A vertical slider whose value 0..1 maps linearly to a scale of 0.6..1.4.
     */
    public static class VerticalScaleSlider extends AbstractSliderButton {
        public VerticalScaleSlider(int x, int y, int width, int height, double initialValue) {
            super(x, y, width, height, Component.m_237119_(), initialValue);
            // Sets the percent label at once, before any value change.
            this.m_5695_();
        }

        @Override protected void m_5695_() {
            // Value 0 shows 60%, 0.5 shows 100% and 1 shows 140%.
            int percent = (int)((0.6F + this.f_93577_ * 0.8F) * 100.0);
            this.m_93666_(Component.m_237113_(percent + "%"));
        }

        @Override protected void m_5697_() {
            // Writes the shared uiScale, which the screen applies on its next frame and mouse
            // event.
            uiScale = (float)(0.6F + this.f_93577_ * 0.8F);
        }

        /**
         * Top of the track is 1 and bottom is 0, with a 4-pixel inset at each end. For height 140
         * the track is 132; a mouse 33 pixels below the inset gives 1 − 33/132 = 0.75, which is
         * scale 1.2. Values outside the track are clamped to 0..1.
         */
        private void setValueFromMouseY(double mouseY) {
            double relativeY = mouseY - (this.m_252907_() + 4);
            double trackHeight = this.f_93619_ - 8;
            double newVal = 1.0 - (relativeY / trackHeight);
            this.f_93577_ = Math.max(0.0, Math.min(1.0, newVal));
            this.m_5697_();
            this.m_5695_();
        }

        /**
         * Both click and drag use the vertical position only, replacing the inherited horizontal
         * handling.
         */
        @Override public void m_5716_(double mouseX, double mouseY) {
            this.setValueFromMouseY(mouseY);
        }

        @Override protected void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
            this.setValueFromMouseY(mouseY);
        }

        @Override
        public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
            Minecraft mc = Minecraft.m_91087_();
            int x = this.m_252754_();
            int y = this.m_252907_();
            int w = this.f_93618_;
            int h = this.f_93619_;

            // A black outer frame, then darker and lighter insets, then a dark groove for the
            // track.
            guiGraphics.m_280509_(x, y, x + w, y + h, 0xFF000000);
            guiGraphics.m_280509_(x + 1, y + 1, x + w - 1, y + h - 1, 0xFF373737);
            guiGraphics.m_280509_(x + 2, y + 2, x + w - 1, y + h - 1, 0xFF8B8B8B);
            guiGraphics.m_280509_(x + 2, y + 2, x + w - 2, y + h - 2, 0xFF555555);

            int handleHeight = 12;
            int usableTrack = h - handleHeight;
            // The 12-pixel handle moves over h − 12 pixels: value 1 puts it at the top and value 0
            // at y + 128 for a height of 140.
            int handleY = y + (int)((1.0 - this.f_93577_) * usableTrack);

            boolean isHovered = mouseX >= x && mouseX <= x + w && mouseY >= y && mouseY <= y + h;
            int knobBg = isHovered ? 0xFFCCCCCC : 0xFFAAAAAA;

            guiGraphics.m_280509_(x + 1, handleY, x + w - 1, handleY + handleHeight, 0xFF000000);
            guiGraphics.m_280509_(x + 2, handleY + 1, x + w - 2, handleY + handleHeight - 1, knobBg);
            guiGraphics.m_280509_(x + 2, handleY + 1, x + w - 2, handleY + 2, 0xFFFFFFFF);
            guiGraphics.m_280509_(x + 2, handleY + 1, x + 3, handleY + handleHeight - 1, 0xFFFFFFFF);
            guiGraphics.m_280509_(x + w - 3, handleY + 1, x + w - 2, handleY + handleHeight - 1, 0xFF373737);
            guiGraphics.m_280509_(x + 2, handleY + handleHeight - 2, x + w - 2, handleY + handleHeight - 1, 0xFF373737);

            String scaleText = (int)((0.6F + this.f_93577_ * 0.8F) * 100.0) + "%";

            // The "Scala" title and the percentage are centred over the slider, 22 and 11 pixels
            // above its top.
            guiGraphics.m_280056_(mc.f_91062_, "Scala", x + (w - mc.f_91062_.m_92895_("Scala")) / 2, y - 22, 0xFFFFFF, true);
            guiGraphics.m_280056_(mc.f_91062_, scaleText, x + (w - mc.f_91062_.m_92895_(scaleText)) / 2, y - 11, 0xAAAAAA, true);
        }
    }
}
