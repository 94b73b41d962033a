/*
 * Forge entry point that hands a Forge registrar to the shared mod initialiser and attaches the
 * resulting deferred registers to the mod bus. It then routes Forge game events (deaths, server
 * ticks, logins, attacks, villager trade building) into the shared NaturesCatalysis handlers, and
 * mod-bus events into creative tab filling, entity attribute creation and, on the client only,
 * renderer and screen setup.
 */
package com.altetro.naturescatalysis.platform.forge;

import com.altetro.naturescatalysis.NaturesCatalysis;
import com.altetro.naturescatalysis.NaturesCatalysisMod;
import com.altetro.naturescatalysis.entity.SwordVex;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod(NaturesCatalysisMod.MOD_ID)
public class NaturesCatalysisModForge {


    public NaturesCatalysisModForge() {
        var modBus = FMLJavaModLoadingContext.get().getModEventBus();
        var registrar = new ForgeRegistrar();
        // The shared init must fill the registrar before the next line attaches its registers, or
        // entries it adds would be left off the bus.
        NaturesCatalysisMod.init(registrar);
        registrar.register(modBus);
        modBus.addListener(this::onCreativeTabs);
        // Gameplay events go on the global Forge bus, while registration and lifecycle events go
        // on the mod bus.
        MinecraftForge.EVENT_BUS.addListener((LivingDeathEvent event) -> NaturesCatalysis.onDeath(event.getEntity(), event.getSource()));
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ServerTickEvent event) -> {
            // Server ticks fire at both START and END, so this filter makes the handler run once
            // per tick, after the tick's work.
            if (event.phase == TickEvent.Phase.END) {
                NaturesCatalysis.onServerTick(event.getServer());
            }
        });
        MinecraftForge.EVENT_BUS.addListener((PlayerEvent.PlayerLoggedInEvent event)-> NaturesCatalysis.onPlayerJoin(event.getEntity()));
        MinecraftForge.EVENT_BUS.addListener((LivingAttackEvent event) -> NaturesCatalysis.onAttacked(event.getEntity(), event.getSource()));
        // The trade event fires once per villager profession, so each listener first checks for
        // the natural hunter. getTrades() maps villager level to that level's offer list, and
        // hunterTrade(index) picks one offer. Here offer 0 goes to level 3; across the listeners,
        // level 1 gets offers 3 and 5, level 2 gets 6 and 7, level 3 gets 0, 4 and 8, level 4 gets
        // 9 and 10, and level 5 gets 1 and 2.
        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(3).add(NaturesCatalysis.hunterTrade(0));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(5).add(NaturesCatalysis.hunterTrade(1));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(5).add(NaturesCatalysis.hunterTrade(2));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(1).add(NaturesCatalysis.hunterTrade(3));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(3).add(NaturesCatalysis.hunterTrade(4));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(1).add(NaturesCatalysis.hunterTrade(5));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(2).add(NaturesCatalysis.hunterTrade(6));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(2).add(NaturesCatalysis.hunterTrade(7));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(3).add(NaturesCatalysis.hunterTrade(8));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(4).add(NaturesCatalysis.hunterTrade(9));
            }
        });

        MinecraftForge.EVENT_BUS.addListener((VillagerTradesEvent event) -> {
            if (event.getType() == NaturesCatalysis.NATURAL_HUNTER.get()) {
                event.getTrades().get(4).add(NaturesCatalysis.hunterTrade(10));
            }
        });


        // Living entity types need an attribute set before any instance spawns, so the sword vex
        // attributes are supplied on this mod-bus event.
        modBus.addListener((EntityAttributeCreationEvent event) ->
            event.put(NaturesCatalysis.SWORD_VEX.get(), SwordVex.createAttributes().build())
        );
        // The check keeps the client class, along with the renderer and screen classes it loads,
        // from being touched on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            NaturesCatalysisModClientForge.init(modBus);
        }
    }

    /**
     * Runs once per creative tab being built. The shared code lists every (tab, item) pair, and
     * only the items whose tab key matches this event's tab are added. The item supplier is
     * resolved only on a match, after registration has finished.
     */
    private void onCreativeTabs(BuildCreativeModeTabContentsEvent event) {
        NaturesCatalysisMod.addToCreativeTabs((tab,item) -> {
            if (event.getTabKey() == tab) {
                event.accept(item.get());
            }
        });
    }
}
