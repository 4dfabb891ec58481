// Stand-in for the Fabric API's ServerPlayNetworking: the payload is written with its registered
// codec, read back, and handed to the client, which runs in this same process.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
    private ServerPlayNetworking() {}

    /**
     * The player argument is ignored, unlike the Fabric API.
     */
    public static void send(class_3222 player, class_8710 payload) {
        class_2960 id = payload.method_56479().id();
        class_9139<class_9129, class_8710> codec = PayloadTypeRegistry.playS2C().codec(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id + " is not registered for play S2C");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ClientPlayNetworking.receive(codec.decode(buf));
    }
}
