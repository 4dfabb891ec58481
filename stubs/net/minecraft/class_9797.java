// Stand-in for Minecraft's Portal: how long an entity waits in it, and where it sends the entity.
package net.minecraft;

public interface class_9797 {
    int method_60772(class_3218 world, class_1297 entity);

    class_5454 method_60770(class_3218 world, class_1297 entity, class_2338 pos);
}
