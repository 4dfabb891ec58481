// Stand-in for Minecraft's CommandManager: keeps every command it ran, in order, for a reader. Of
// them it carries out only the summon of a falling block, which lands on the first non-air block
// below where it was summoned; the others (sounds, particles, ...) have nothing to act on here.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class class_2170 {
    private static final Pattern FALLING_BLOCK =
            Pattern.compile("summon minecraft:falling_block (\\S+) (\\S+) (\\S+) \\{BlockState:\\{Name:\"([^\"]+)\"}.*");

    private final List<String> executed = new ArrayList<>();

    public List<String> executed() {
        return executed;
    }

    public void method_44252(class_2168 source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        executed.add(line);
        Matcher m = FALLING_BLOCK.matcher(line);
        if (!m.matches()) {
            return;
        }
        class_2248 block = class_7923.field_41175.method_63535(class_2960.parse(m.group(4)));
        if (block == null) {
            throw new IllegalArgumentException("Unknown block in: " + line);
        }
        // Relative ~ or ^ coordinates, which the game accepts, fail to parse here.
        int x = (int) Math.floor(Double.parseDouble(m.group(1)));
        int z = (int) Math.floor(Double.parseDouble(m.group(3)));
        for (int y = (int) Math.floor(Double.parseDouble(m.group(2))) - 1; y >= source.world.method_8597().comp_651(); y--) {
            if (!source.world.method_8320(new class_2338(x, y, z)).method_26215()) {
                source.world.method_8652(new class_2338(x, y + 1, z), block.method_9564(), 3);
                return;
            }
        }
    }
}
