package com.telretor.config;

import com.telretor.TelreTor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import net.fabricmc.loader.api.FabricLoader;

public class Config {
    private static final int REQUIRED_VERSION = 1;
    /**
     * The version is part of the file name (telretor_v1.json), so raising REQUIRED_VERSION makes
     * the mod read, or create, a different file.
     */
    private static final File file = FabricLoader.getInstance()
            .getGameDir()
            .resolve("config")
            .resolve(String.format("telretor_v%d.json", REQUIRED_VERSION))
            .toFile();

    /**
     * Loads the config file for Food Fix when the mod is loaded
     * @return the loaded config, or the defaults if the file could not be read
     */
    public static Config load() {//if file is not detected, create a new one.
        Gson gson = new GsonBuilder()
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();

        try {
            if (!file.exists()) {
                // Creates only the last directory, and does nothing if it already exists.
                file.getParentFile().mkdir();

                Config defaults = new Config();
                FileWriter writer = new FileWriter(file);
                gson.toJson(defaults, writer);
                writer.close();

                return defaults;
            }
            else {
                // Keys missing from the file keep the field defaults. An empty file yields null,
                // which fails on the version read and falls back to defaults.
                Config config;
                try (FileReader reader = new FileReader(file)) {
                    config = gson.fromJson(reader, Config.class);
                }

                // A mismatch is only logged; the loaded values are still returned.
                if (config.VERSION != REQUIRED_VERSION) {//if config is not up to date with the current version
                    TelreTor.LOGGER.error(String.format("Config file incompatible (requires version %d)", REQUIRED_VERSION));
                }

                return config;
            }
        }
        catch (Exception e) {
            // The defaults returned here are not written back to disk.
            TelreTor.LOGGER.error("An error occurred reading the telretor config file", e);
            return new Config();
        }
    }

    @SerializedName("version")
    public int VERSION = REQUIRED_VERSION;

    @SerializedName("modules")
    public Modules MODULES = new Modules();

    @SerializedName("endCrystalPower")
    public float CRYSTAL_POWER = 1f;

    @SerializedName("foodStackSizeFactor")
    public int SIZE_FACTOR = 8;

    @SerializedName("foodUseTimeFactor")
    public int TIME_FACTOR = 12;

    @SerializedName("spawnAgeFactor")
    public int AGE_FACTOR = 4;

    @SerializedName("feedGrowUpFactor")
    public float FEED_FACTOR = 0f;

    @SerializedName("breedingCooldownFactor")
    public int BREEDCD_FACTOR = 4;

    /**
     * Used as a Random bound, so it must be at least 1.
     */
    @SerializedName("cropStuntingRate")
    public int CROP_STUNTING = 2;

    /**
     * Used as a Random bound, so it must be at least 1.
     */
    @SerializedName("cropBlightRate")
    public int CROP_BLIGHT = 2;

    @SerializedName("cropGrowthRate")
    public int CROP_RATE = 3;

    @SerializedName("enableNomadFaction")
    public boolean ENABLE_NOMAD = true;
}
