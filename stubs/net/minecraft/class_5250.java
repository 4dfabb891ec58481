// Stand-in for Minecraft's MutableText: a translation key, read as its text from the
// assets/<ns>/lang/en_us.json files on the class path (the key itself where none has it).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> language;
    private final String key;

    class_5250(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        if (language == null) {
            Map<String, String> loaded = new HashMap<>();
            ClassPathResources.find("assets", "assets/[^/]+/lang/en_us\\.json").values()
                    .forEach(json -> json.entrySet().forEach(e -> loaded.put(e.getKey(), e.getValue().getAsString())));
            language = loaded;
        }
        return language.getOrDefault(key, key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
