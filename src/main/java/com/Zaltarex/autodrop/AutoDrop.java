package com.Zaltarex.autodrop;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(AutoDrop.MODID)
public class AutoDrop {
    public static final String MODID = "autodrop";

    public AutoDrop() {
        MinecraftForge.EVENT_BUS.register(new DropHandler());
        MinecraftForge.EVENT_BUS.register(new CommandHandler());
        // Load the list once at construction; commands and the tick scan read it afterwards. Only a
        // client has the game instance that load() reads its folder from.
        if (FMLEnvironment.dist == Dist.CLIENT) ConfigManager.load();
    }
}
