// Stand-in for the game's light texture (older intermediary name).
package net.minecraft;

import net.fabricmc.loader.api.FabricLoader;

public class class_765 {
    private final class_7172<Double> gamma = new class_7172<>(0.5);
    public double gammaUsed;

    public void method_3313(float partialTicks) {
        gammaUsed = ((Number) FabricLoader.getInstance().redirect("method_3313",
                "Lnet/minecraft/class_7172;method_41753()Ljava/lang/Object;", gamma::method_41753, gamma)).doubleValue();
    }
}
