// Fabric Loader stand-in: FabricLoader, filled in by the launcher.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.*;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public Path gameDir;
    public final Set<String> mods = new HashSet<>();

    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getGameDir() { return gameDir; }
    /**
     * Omits Fabric Loader's built-in ids like minecraft.
     */
    public boolean isModLoaded(String id) { return mods.contains(id); }
}
