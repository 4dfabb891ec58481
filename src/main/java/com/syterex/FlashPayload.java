/*
 * Carries one screen flash request from server to client under the syterex:flash id. The codec
 * writes ticks, rgb and alpha in that order and rebuilds the record from them in the same order;
 * the receiving client clamps alpha and masks rgb, the sender does neither.
 */
package com.syterex;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Server to client: a full-screen flash lasting {@code ticks}, tinted
 * {@code rgb}, with peak opacity {@code alpha}.
 */
public record FlashPayload(int ticks, int rgb, int alpha) implements class_8710 {
    public static final class_8710.class_9154<FlashPayload> TYPE =
            new class_8710.class_9154<>(class_2960.method_60655(SyteRex.MOD_ID, "flash"));

    public static final class_9139<class_9129, FlashPayload> CODEC = class_9139.method_56436(
            class_9135.field_48550, FlashPayload::ticks,
            class_9135.field_48550, FlashPayload::rgb,
            class_9135.field_48550, FlashPayload::alpha,
            FlashPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }
}
