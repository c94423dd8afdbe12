/*
 * Checks the mod after launch: its config file written and reread, and its changes to item stack
 * sizes and use times, crop growth and class_1511 explosions. Several expected numbers differ from
 * what the stub classes give alone.
 */
package com.telretor;

import static org.junit.jupiter.api.Assertions.*;

import com.telretor.config.Config;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.IntSupplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class TelreTorTest {
    @Test
    void startWritesDefaultConfigThenReadsIt() throws Exception {
        // The test expects launch to have written this file, in Launcher's temporary game
        // directory, with the default factor 8.
        Path file = FabricLoader.getInstance().getGameDir().resolve("config/telretor_v1.json");
        assertTrue(Files.readString(file).contains("\"foodStackSizeFactor\": 8"));

        // Given keys are expected to win, and missing ones, also in the nested modules object, to
        // keep defaults: time factor 12, factions addon on.
        Files.writeString(file, "{\"foodStackSizeFactor\": 5, \"modules\": {\"enableCropFix\": false}}");
        Config partial = Config.load();
        assertEquals(5, partial.SIZE_FACTOR);
        assertEquals(12, partial.TIME_FACTOR);
        assertFalse(partial.MODULES.CROPFIX);
        assertTrue(partial.MODULES.FACTIONSADDON);

        Files.writeString(file, "{\"version\": 2, \"endCrystalPower\": 3}");
        assertEquals(3f, Config.load().CRYSTAL_POWER);

        // Truncated JSON is expected to fall back to the default factor 8.
        Files.writeString(file, "{\"foodStackSizeFactor\": 5,");
        assertEquals(8, Config.load().SIZE_FACTOR);
    }

    @Test
    void foodStacksShrinkAndUseTimeGrowsWithNourishment() {
        class_1792 food = new class_1792(new class_4174(4, 0.3f, false), 64);
        class_1792 pearl = new class_1792(null, 16);
        assertEquals(24, food.method_7882());
        assertEquals(1, new class_1792(new class_4174(20, 1.2f, false), 64).method_7882());
        assertEquals(16, pearl.method_7882());
        // The stub alone gives 32 for this non-snack food; items without food stay at 0.
        assertEquals(60, food.method_7881(new class_1799()));
        assertEquals(0, pearl.method_7881(new class_1799()));
    }

    @Test
    void cropGrowthIsStuntedOrBlighted() {
        class_2302 crop = new class_2302();
        // The stub only stores the given age, so values other than 5 come from the mod; nothing
        // here resets these shared CONFIG fields.
        IntSupplier grown = () -> crop.method_9828(5).method_11654(crop.method_9824());
        TelreTor.CONFIG.CROP_STUNTING = 1;
        TelreTor.CONFIG.CROP_RATE = 7;
        assertEquals(5, grown.getAsInt());
        TelreTor.CONFIG.CROP_RATE = -1;
        TelreTor.CONFIG.CROP_BLIGHT = 1;
        assertEquals(4, grown.getAsInt());
        TelreTor.CONFIG.CROP_BLIGHT = Integer.MAX_VALUE;
        assertEquals(3, grown.getAsInt());
        assertEquals(0, crop.method_9828(0).method_11654(crop.method_9824()));
    }

    @Test
    void endCrystalExplodesWithConfiguredPower() {
        class_1937 world = new class_1937();
        class_1511 crystal = new class_1511(world, 1, 2, 3);
        // With method_5535 false the stub would explode at power 6; the test expects power 1.
        assertTrue(crystal.method_5643(new class_1282(false), 5f));
        assertEquals(List.of(new class_1927(1, 2, 3, 1f, class_1927.class_4179.field_18687)), world.explosions);
        assertTrue(crystal.destroyed);
    }
}
