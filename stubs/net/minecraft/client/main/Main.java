// Stand-in for the game's start with Forge: creates the client, loads the mod as Forge does, then plays
// the player's actions, one a line, from standard input.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.fml.common.Mod;

public class Main {
    /** The loader's MOD bus. */
    public static final EventBus MOD_BUS = new EventBus();
    /** The client's keys: the mappings registered through RegisterKeyMappingsEvent. */
    public static final List<KeyMapping> KEYS = new ArrayList<>();
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();
    private static double mouseX;
    private static double mouseY;

    /**
     * Unlike the game's entry point, which parses launch options and runs the render loop, this
     * one reads only --gameDir (run when absent) and then plays each non-blank line of standard
     * input until input ends; a runtime error in a line is printed and the next line is read.
     */
    public static void main(String[] args) throws Exception {
        int dir = Arrays.asList(args).indexOf("--gameDir");
        start(new File(dir >= 0 && dir + 1 < args.length ? args[dir + 1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                if (!line.isBlank()) play(line.strip());
            } catch (RuntimeException e) {
                System.out.println("[Error] " + line + ": " + e.getMessage());
            }
        }
    }

    public static void start(File gameDir) throws Exception {
        new Minecraft(gameDir);
        new File(gameDir, "config").mkdirs();
        loadMods();
        MOD_BUS.post(new RegisterKeyMappingsEvent(KEYS));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(COMMANDS));
    }

    /**
     * For each META-INF/mods.toml on the class path: scans the classes beside it, constructs the @Mod class
     * of its modId and registers its client event subscribers (static listeners) on the bus each names.
     */
    private static void loadMods() throws Exception {
        ClassLoader loader = Main.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Matcher modId;
            try (var text = toml.openStream()) {
                modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(text.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Only the first modId in a mods.toml is loaded here, while Forge loads every mod the
            // file lists.
            if (!modId.find()) continue;
            List<Class<?>> classes = new ArrayList<>();
            for (String name : classNames(toml)) classes.add(Class.forName(name, false, loader));
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
            }
            for (Class<?> type : classes) {
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Forge gives each mod its own mod event bus; here the MOD subscribers of every
                // mod share the single MOD_BUS.
                if (subscriber == null || !subscriber.modid().equals(modId.group(1)) || !Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) continue;
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    /** The classes of the directory or jar that holds the mods.toml. */
    private static List<String> classNames(URL toml) throws Exception {
        List<String> files = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            ((JarURLConnection) toml.openConnection()).getJarFile().stream().forEach(entry -> files.add(entry.getName()));
        } else {
            Path root = Path.of(toml.toURI()).getParent().getParent();
            try (Stream<Path> walk = Files.walk(root)) {
                walk.forEach(file -> files.add(root.relativize(file).toString()));
            }
        }
        return files.stream().filter(file -> file.endsWith(".class"))
                .map(file -> file.substring(0, file.length() - 6).replace('/', '.')).toList();
    }

    /** One action of the player; the README lists the lines. */
    public static void play(String line) throws Exception {
        Minecraft mc = Minecraft.m_91087_();
        Inventory inventory = mc.f_91074_.m_150109_();
        String[] words = line.split(" ");
        switch (words[0]) {
            case "give" -> {
                int slot = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                while (words.length < 4 && slot < 36 && !inventory.m_8020_(slot).m_41619_()) slot++;
                ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.m_135820_(words[1])),
                        words.length > 2 ? Integer.parseInt(words[2]) : 1);
                if (words.length > 3 || slot < 36) inventory.m_6836_(slot, stack);
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    // Forge posts these on every game tick; here ticks happen only when a tick
                    // line asks, START then END for each.
                    for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
                }
            }
            case "inv" -> {
                for (int slot = 0; slot < 41; slot++) {
                    ItemStack stack = inventory.m_8020_(slot);
                    if (!stack.m_41619_()) System.out.println("[Inv] " + slot + ": " + stack.m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()));
                }
            }
            case "key" -> {
                int code = Character.toUpperCase(words[1].charAt(0));
                for (KeyMapping key : KEYS) {
                    if (mc.f_91080_ == null && key.keyCode == code) key.clickCount++;
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.Key());
            }
            case "click", "drag", "type", "shot" -> {
                if (mc.f_91080_ == null) System.out.println("[Error] no screen is open");
                else playOnScreen(mc.f_91080_, line, words);
            }
            default -> {
                if (!line.startsWith("/")) throw new IllegalArgumentException("unknown line");
                try {
                    COMMANDS.execute(line.substring(1), new CommandSourceStack());
                } catch (IllegalArgumentException e) {
                    mc.f_91074_.m_213846_(Component.m_237113_(e.getMessage()));
                }
            }
        }
    }

    private static void playOnScreen(Screen screen, String line, String[] words) throws Exception {
        if (words[0].equals("type")) {
            for (char character : line.substring(5).toCharArray()) screen.m_5534_(character, 0);
        } else if (words[0].equals("shot")) {
            GuiGraphics graphics = new GuiGraphics(screen.f_96543_, screen.f_96544_);
            screen.m_88315_(graphics, (int) mouseX, (int) mouseY, 0);
            graphics.m_280262_();
            ImageIO.write(graphics.image, "png", new File(words[1]));
        } else {
            // click x y, or drag x1 y1 x2 y2: press at the first point, release at the last
            double[] at = Arrays.stream(words, 1, words.length).mapToDouble(Double::parseDouble).toArray();
            mouseX = at[at.length - 2];
            mouseY = at[at.length - 1];
            screen.m_6375_(at[0], at[1], 0);
            if (at.length > 2) screen.m_7979_(mouseX, mouseY, 0, mouseX - at[0], mouseY - at[1]);
            screen.m_6348_(mouseX, mouseY, 0);
        }
    }
}
