// Stand-in for Minecraft's Registry: one entry per id, looked up both ways, and tags read from
// data/<ns>/tags/<registry>/<path>.json on the class path.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

public class class_2378<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Map<class_2960, Set<class_2960>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        class_2960 id = key.method_29177();
        if (registry.entries.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.key.method_29177());
        }
        registry.entries.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_46765() { return key; }
    public class_2960 method_10221(T entry) { return ids.get(entry); }
    public T method_63535(class_2960 id) { return entries.get(id); }

    public boolean isIn(class_6862<T> tag, T entry) {
        Set<class_2960> members = tags.computeIfAbsent(tag.id(), id -> {
            Set<class_2960> found = new HashSet<>();
            JsonObject json = ClassPathResources.read("data/" + id.namespace() + "/tags/" + key.method_29177().path() + "/" + id.path() + ".json");
            if (json != null) {
                // Each value is read as a plain id, so an entry naming another tag with # is never
                // expanded and an object entry fails; Minecraft includes that tag's members and
                // accepts object entries.
                json.getAsJsonArray("values").forEach(value -> found.add(class_2960.parse(value.getAsString())));
            }
            return found;
        });
        return members.contains(ids.get(entry));
    }
}
