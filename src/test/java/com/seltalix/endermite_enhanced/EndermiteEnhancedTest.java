/*
 * Registers the mod's listeners on the stub events, then checks endermite health on load, help
 * summons from player hits, and teleport distance.
 */
package com.seltalix.endermite_enhanced;

import static org.junit.Assert.*;

import net.minecraft.*;
import org.junit.Test;

public class EndermiteEnhancedTest {
    static {
        // Static so the listeners register once, not again for each test instance JUnit creates.
        new EndermiteEnhanced().onInitialize();
    }

    private final class_3218 world = new class_3218();
    private final class_1559 endermite = new class_1559(class_1299.field_6128, world);
    private final class_1282 playerHit = new class_1282(new class_1657(world));

    @Test
    public void loadedEndermiteHasDoubleHealth() {
        world.method_8649(endermite);
        // A second load must not double the health again, so 8 becomes 16 and never 32.
        world.method_8649(endermite);
        assertEquals(16, endermite.method_6032(), 0);
    }

    @Test
    public void playerHitSummonsHelpOncePer160Ticks() {
        world.method_8649(endermite);
        // Damage whose attacker is not a player summons nothing.
        endermite.method_5643(new class_1282(endermite), 1);
        assertEquals(1, world.entities.size());
        endermite.method_5643(playerHit, 1);
        // Tick 159 is still inside the cooldown that started with the hit at tick 0.
        world.time = 159;
        endermite.method_5643(playerHit, 1);
        assertEquals(2, world.entities.size());
        world.time = 160;
        endermite.method_5643(playerHit, 1);
        assertEquals(3, world.entities.size());
    }

    @Test
    public void playerHitsTeleportWithinFourBlocks() {
        int hits = 0;
        // The loop stops when a listener vetoes the damage. A veto on hit k leaves hits at k, but
        // 60 unvetoed hits leave it at 61.
        while (hits++ < 60 && endermite.method_5643(playerHit, 1)) {}
        double moved = Math.abs(endermite.method_23317());
        assertTrue(hits <= 60 && moved > 0 && moved <= 4);
    }
}
