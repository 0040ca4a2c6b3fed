// Stand-in for the game: starts the mod as Fabric Loader does, then plays.
package net.minecraft.server;

import java.util.ArrayList;
import com.seltalix.endermite_enhanced.EndermiteEnhanced;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's entry point, this only runs a scripted loop of player hits every 40 ticks.
     */
    public static void main(String[] args) {
        new EndermiteEnhanced().onInitialize();
        class_3218 world = new class_3218();
        world.method_8649(new class_1559(class_1299.field_6128, world));
        world.method_8649(new class_1559(class_1299.field_6128, world));
        class_1282 playerHit = new class_1282(new class_1657(world));
        for (world.time = 0; world.time <= 200; world.time += 40) {
            for (class_1297 entity : new ArrayList<>(world.entities)) {
                entity.method_5643(playerHit, 1);
            }
        }
        System.out.println(world.entities.size() + " entities");
    }
}
