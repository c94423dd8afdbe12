package com.telretor;

import com.telretor.config.Config;
import com.telretor.events.results.UsurperFeature;

import io.icker.factions.api.events.PlayerEvents;

import java.lang.reflect.Field;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TelreTor implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("telretor");
    /**
     * Loaded once when the class initializes; the mixins read this shared instance, so edits to
     * the file only take effect after a restart.
     */
    public static Config CONFIG = Config.load();

    /**
     * Runs the mod initializer using the configuration loaded from the telretor config file
     */
    @Override
    public void onInitialize() {
        LOGGER.info("Initialize phase for Food Fix mod!");
        /**
         * Uses reflection to log the state of every boolean field in the modules config.
         */
        for (Field f : CONFIG.MODULES.getClass().getFields()) {
            try {
                LOGGER.info(f.getName() + " enabled is set to " + f.getBoolean(CONFIG.MODULES));
            } catch (IllegalArgumentException e) {
                LOGGER.warn("IllegalArgumentException occurred!");
            } catch (IllegalAccessException e) {
                LOGGER.warn("IllegalAccessException occurred!");
            }
        }

        // The loaded check comes first, so the Factions API is only touched when that mod is
        // present.
        if (FabricLoader.getInstance().isModLoaded("factions") && CONFIG.MODULES.FACTIONSADDON) {
            /**
             * If Factions is loaded and the addon is enabled in the config, run the FactionsAddon method.
             */
            FactionsAddon();
        }
    }

    /**
     * Registers the Factions addon listener for player deaths caused by a player, and the /usurp
     * command.
     */
    private void FactionsAddon() {
        LOGGER.info("Factions Mod found and addon is enabled in the config!");
        PlayerEvents.ON_KILLED_BY_PLAYER.register(UsurperFeature::execute);
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> dispatcher.getRoot().addChild(new UsurperFeature().getNode()));
    }
}
