// Stand-in for Minecraft's Item: the durability its settings give it, and the game's default uses,
// which do nothing. Of the settings, only the durability has an effect here.
package net.minecraft;

public class class_1792 implements class_1935 {
    final int maxDamage;

    public class_1792(class_1793 settings) {
        this.maxDamage = settings.maxDamage;
    }

    @Override
    public class_1792 method_8389() { return this; }

    public class_1269 method_7884(class_1838 context) { return class_1269.PASS; }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.PASS; }

    public static class class_1793 {
        private int maxDamage;

        /**
         * These settings are ignored here; the game applies the key, rarity and components.
         */
        public class_1793 method_63686(class_5321<class_1792> key) { return this; }
        public class_1793 method_63685() { return this; }
        public class_1793 method_7894(class_1814 rarity) { return this; }
        public <T> class_1793 method_57349(class_9331<T> type, T value) { return this; }

        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        /** An armour piece lasts the material's durability times the piece's own factor. */
        public class_1793 method_66332(class_1741 material, class_8051 type) {
            return method_7895(type.method_56690(material.durability()));
        }
    }
}
