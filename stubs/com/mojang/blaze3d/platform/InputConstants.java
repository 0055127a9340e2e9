// Stand-in for the game's keyboard: the keys down now, as SDL scancodes.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InputConstants {
    public static final Set<Integer> DOWN = new HashSet<>();
    private static final Map<String, Integer> CODES = Map.of("key.keyboard.up", 82, "key.keyboard.down", 81, "key.keyboard.right.control", 228);

    public static Key getKey(String name) {
        return new Key(CODES.getOrDefault(name, -1));
    }

    public static boolean isKeyDown(int key) {
        return DOWN.contains(key);
    }

    public static class Key {
        private final int value;

        Key(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
