// Stand-in for Minecraft's Entity and LivingEntity.
package net.minecraft;

import java.util.*;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final class_1937 world;
    private final class_1324 maxHealth = new class_1324();
    private double x, y, z;
    private float health;
    private final Set<String> tags = new HashSet<>();

    public class_1297(class_1937 world, float health) {
        this.world = world;
        this.health = health;
        maxHealth.method_6192(health);
    }

    public class_1937 method_37908() { return world; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338((int) x, (int) y, (int) z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Ignores the attribute and returns the one max-health instance.
     */
    public class_1324 method_5996(class_5134 attribute) { return maxHealth; }
    public float method_6032() { return health; }
    /**
     * No clamping to max health, unlike the game.
     */
    public void method_6033(float health) { this.health = health; }
    public boolean method_5780(String tag) { return tags.add(tag); }
    public boolean method_6082(double x, double y, double z, boolean particles) { method_5814(x, y, z); return true; }

    /**
     * Only asks listeners; health never drops, unlike the game.
     */
    public boolean method_5643(class_1282 source, float amount) {
        return ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(this, source, amount));
    }
}
