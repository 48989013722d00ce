/*
 * Registers a client-only command with add and remove branches that edit the shared item set in
 * ConfigManager and save it at once, so the tick scan and the saved file stay in step. Each branch
 * puts "minecraft:" before an id that has no namespace, so the ids match the registry keys that
 * DropHandler compares against.
 */
package com.Zaltarex.autodrop;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = AutoDrop.MODID, value = Dist.CLIENT)
public class CommandHandler {

    @SubscribeEvent
    public void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("autodrop")
                .then(Commands.m_82127_("add")
                        .then(Commands.m_82129_("item", StringArgumentType.greedyString())
                                .executes(context -> {
                                    String item = StringArgumentType.getString(context, "item");
                                    // Any colon counts as a namespace: "stone" becomes
                                    // "minecraft:stone", while "create:zinc" is kept as typed.
                                    if (!item.contains(":")) item = "minecraft:" + item;
                                    // Adding an id that is already in the set changes nothing, but
                                    // the file is still saved and the success message still shows.
                                    ConfigManager.TRASH_LIST.add(item);
                                    ConfigManager.save();
                                    context.getSource().m_243053_(Component.m_237113_("§aAggiunto " + item + " all'Auto-Drop!"));
                                    return 1;
                                })))
                .then(Commands.m_82127_("remove")
                        .then(Commands.m_82129_("item", StringArgumentType.greedyString())
                                .executes(context -> {
                                    String item = StringArgumentType.getString(context, "item");
                                    if (!item.contains(":")) item = "minecraft:" + item;
                                    // The remove call returns false when the id was absent, and
                                    // then the file is left unsaved.
                                    if (ConfigManager.TRASH_LIST.remove(item)) {
                                        ConfigManager.save();
                                        context.getSource().m_243053_(Component.m_237113_("§cRimosso " + item + " dall'Auto-Drop."));
                                    } else {
                                        context.getSource().m_243053_(Component.m_237113_("§e" + item + " non era nella lista."));
                                    }
                                    // Both outcomes return 1, so the command counts as successful
                                    // even when nothing was removed.
                                    return 1;
                                })))
        );
    }
}
