// Stand-in for Minecraft's RegistryByteBuf: the bytes a play payload is written to and read from.
package net.minecraft;

import java.util.Arrays;

public final class class_9129 {
    private byte[] bytes = new byte[16];
    private int written;
    private int read;

    public void writeByte(int b) {
        if (written == bytes.length) {
            bytes = Arrays.copyOf(bytes, written * 2);
        }
        bytes[written++] = (byte) b;
    }

    public int readByte() {
        if (read >= written) {
            throw new IndexOutOfBoundsException("No byte left to read");
        }
        // Unsigned, unlike Netty's signed readByte.
        return bytes[read++] & 0xFF;
    }
}
