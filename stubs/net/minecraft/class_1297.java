// Stand-in for Minecraft's Entity: position, motion, command tags, and the game's portal handling:
// an entity marked by tryUsePortal counts the ticks it stays in, travels when the count reaches
// the portal's delay, and then has a cooldown during which a portal only renews the cooldown.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public abstract class class_1297 {
    class_3218 world;
    private class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = pos;
    private float yaw;
    private float pitch;
    private final Set<String> commandTags = new HashSet<>();
    private class_9797 portal;
    private class_2338 portalPos;
    private int ticksInPortal;
    private int portalCooldown;

    protected class_1297(class_3218 world) {
        this.world = world;
    }

    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public class_243 method_18798() { return velocity; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public boolean method_7325() { return false; }
    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public int method_5806() { return 300; }

    public void setPos(double x, double y, double z) {
        pos = new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public double method_5649(double x, double y, double z) {
        double dx = pos.field_1352 - x;
        double dy = pos.field_1351 - y;
        double dz = pos.field_1350 - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public void method_31472() {
        world.remove(this);
    }

    public void method_60697(class_9797 portal, class_2338 pos) {
        if (portalCooldown > 0) {
            portalCooldown = method_5806();
            return;
        }
        this.portal = portal;
        this.portalPos = pos.method_10062();
    }

    /** Run by the world each server tick, before END_SERVER_TICK. */
    void tickPortal() {
        if (portalCooldown > 0) {
            portalCooldown--;
        }
        class_9797 in = portal;
        portal = null;
        if (in == null) {
            ticksInPortal = 0;
            return;
        }
        if (++ticksInPortal >= in.method_60772(world, this)) {
            ticksInPortal = 0;
            class_5454 target = in.method_60770(world, this, portalPos);
            if (target != null) {
                method_5731(target);
                portalCooldown = method_5806();
            }
        }
    }

    /**
     * This stub moves this same object and returns it, whereas the game's teleport into another
     * world places a new copy of a non-player entity there and returns that copy.
     */
    public class_1297 method_5731(class_5454 target) {
        world.remove(this);
        pos = target.comp_2821();
        velocity = target.comp_2822();
        yaw = target.comp_2823();
        pitch = target.comp_2824();
        target.comp_2820().method_8649(this);
        target.postTransition().onTransition(this);
        return this;
    }
}
