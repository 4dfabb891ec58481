// Stand-in for Minecraft's PacketCodecs: VAR_INT writes seven bits a byte, low bits first, the top
// bit saying that more follow; at most five bytes.
package net.minecraft;

public final class class_9135 {
    private class_9135() {}

    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        @Override
        public Integer decode(class_9129 buf) {
            int value = 0;
            for (int shift = 0; shift < 35; shift += 7) {
                int b = buf.readByte();
                value |= (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return value;
                }
            }
            throw new IllegalStateException("VarInt longer than 5 bytes");
        }

        @Override
        public void encode(class_9129 buf, Integer value) {
            int rest = value;
            while ((rest & ~0x7F) != 0) {
                buf.writeByte((rest & 0x7F) | 0x80);
                rest >>>= 7;
            }
            buf.writeByte(rest);
        }
    };
}
