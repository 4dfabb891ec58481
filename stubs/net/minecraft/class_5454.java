// Stand-in for Minecraft's TeleportTarget: where an entity goes, with its motion and rotation.
package net.minecraft;

public record class_5454(class_3218 comp_2820, class_243 comp_2821, class_243 comp_2822, float comp_2823, float comp_2824,
        class_9823 postTransition) {
    /** What happens after the trip; the travel sound of the game has no one to play to here. */
    public interface class_9823 {
        class_9823 field_52245 = entity -> {};
        class_9823 field_52246 = entity -> {};

        void onTransition(class_1297 entity);
    }
}
