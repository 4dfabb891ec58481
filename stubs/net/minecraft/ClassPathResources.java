// Stand-in helper for the game's resource and data loading: the JSON files of the mods, read from
// the class path (folders and jars).
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class ClassPathResources {
    private ClassPathResources() {}

    /** The JSON object at that path, or null when the class path has no such file. */
    public static JsonObject read(String path) {
        InputStream in = ClassPathResources.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    /** Every JSON file below the folders named root whose path matches the pattern, by path. */
    public static Map<String, JsonObject> find(String root, String pathPattern) {
        Map<String, JsonObject> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(ClassPathResources.class.getClassLoader().getResources(root))) {
                URI uri = url.toURI();
                try (FileSystem jar = "jar".equals(uri.getScheme()) ? FileSystems.newFileSystem(uri, Map.of()) : null;
                     Stream<Path> files = Files.walk(Path.of(uri))) {
                    Path dir = Path.of(uri);
                    files.map(file -> root + "/" + dir.relativize(file).toString().replace('\\', '/'))
                            .filter(path -> path.matches(pathPattern))
                            .forEach(path -> found.put(path, read(path)));
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list " + root, e);
        }
        return found;
    }
}
