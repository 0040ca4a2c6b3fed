/*
 * Strengthens class_1559 entities through two server event hooks. On load, a qualifying one has
 * the attribute read from class_5134.field_23716 doubled and its health set to match. When one is
 * hurt by a source whose method_5526 is a class_1657, it may spawn a companion, limited per entity
 * by a cooldown kept in lastSummonTime. It may then teleport, and a successful teleport cancels
 * the damage.
 */
package com.seltalix.endermite_enhanced;

import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1324;
import net.minecraft.class_1559;
import net.minecraft.class_1560;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndermiteEnhanced implements ModInitializer {
    public static final String MOD_ID = "endermite_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    private static final Random RANDOM = new Random();
    /**
     * Keyed by entity UUID, holding the world time of that entity's last summon for comparison
     * with SUMMON_COOLDOWN.
     */
    private static final Map<UUID, Long> lastSummonTime = new ConcurrentHashMap<>();
    /**
     * Uses the same units as world.method_8510(), so a summon at 1000 allows the next one from
     * 1160.
     */
    private static final long SUMMON_COOLDOWN = 160;
    private static final double SUMMON_CHANCE = 0.5;
    private static final double TELEPORT_CHANCE = 0.3;

    @Override
    public void onInitialize() {
        LOGGER.info("末影螨强化模组已加载！");

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_1559 endermite) {
                class_1324 healthAttr = endermite.method_5996(class_5134.field_23716);
                // Doubles only when the attribute exists and method_5780(MOD_ID) returns true; a
                // value of 8 becomes 16, and health is set to 16 so the entity starts full.
                if (healthAttr != null && endermite.method_5780(MOD_ID)) {
                    double original = healthAttr.method_6201();
                    healthAttr.method_6192(original * 2);
                    endermite.method_6033((float)(original * 2));
                    LOGGER.info("末影螨: 生命值 {} → {}", original, original * 2);
                }
            }
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1559 endermite && source.method_5526() instanceof class_1657) {
                if (endermite.method_37908() instanceof class_3218 world) {
                    UUID endermiteId = endermite.method_5667();
                    long currentTime = world.method_8510();
                    
                    Long lastSummon = lastSummonTime.get(endermiteId);
                    // A first hit with no entry always qualifies, and once the cooldown passes a
                    // summon always happens: half the time a new class_1559, otherwise a
                    // class_1560, placed at the hurt entity's position.
                    if (lastSummon == null || currentTime - lastSummon >= SUMMON_COOLDOWN) {
                        class_243 pos = endermite.method_19538();
                        
                        if (RANDOM.nextDouble() < SUMMON_CHANCE) {
                            class_1559 newMite = new class_1559(class_1299.field_6128, world);
                            newMite.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
                            world.method_8649(newMite);
                            LOGGER.info("末影螨生成了一只末影螨！");
                        } else {
                            class_1560 enderman = new class_1560(class_1299.field_6091, world);
                            enderman.method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
                            world.method_8649(enderman);
                            LOGGER.info("末影螨生成了一只末影人！");
                        }
                        
                        // Recorded only after a summon, so hits during the cooldown neither spawn
                        // anything nor reset the timer.
                        lastSummonTime.put(endermiteId, currentTime);
                    }
                    
                    // Rolled on every qualifying hit, whether or not a summon just happened.
                    if (RANDOM.nextDouble() < TELEPORT_CHANCE) {
                        // Each horizontal offset spans -4 to just under 4; a roll of 0.75 gives
                        // +2.
                        double x = endermite.method_23317() + (RANDOM.nextDouble() - 0.5) * 8;
                        double z = endermite.method_23321() + (RANDOM.nextDouble() - 0.5) * 8;
                        double y = endermite.method_23318();
                        
                        // Look up to five blocks down for an air block to land in
                        for (int i = 0; i < 5; i++) {
                            if (world.method_22347(endermite.method_24515().method_33096((int)y - i))) {
                                // Subtracting i keeps the fractional height, so 64.5 with i = 1
                                // becomes 63.5; if no check passes, y stays at the current height.
                                y = y - i;
                                break;
                            }
                        }
                        
                        boolean teleported = endermite.method_6082(x, y, z, false);
                        if (teleported) {
                            LOGGER.info("末影螨瞬移躲避攻击！");
                        }
                        
                        // Returning false makes Fabric cancel the damage, so a successful teleport
                        // dodges the hit while a failed one lets it land.
                        return !teleported;
                    }
                }
            }
            
            // Other entities, other damage sources and missed teleport rolls all take normal
            // damage.
            return true;
        });

        LOGGER.info("末影螨强化完成！");
    }
}
