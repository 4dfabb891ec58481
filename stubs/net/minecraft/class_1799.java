// Stand-in for Minecraft's ItemStack: an item, a count, and damage up to the item's max damage.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;

    public class_1799(class_1935 item) {
        this(item.method_8389(), 1);
    }

    private class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == null || count <= 0; }
    public int getCount() { return count; }
    public boolean method_31574(class_1792 item) { return !isEmpty() && this.item == item; }
    public int method_7919() { return damage; }
    public int method_7936() { return item == null ? 0 : item.maxDamage; }
    public void method_7934(int amount) { count -= amount; }

    public void method_7974(int damage) {
        this.damage = Math.max(0, Math.min(damage, method_7936()));
    }
}
