package com.peltalin.events;

import com.mojang.blaze3d.platform.InputConstants;

public class InfoDumper {

    public static void main(String[] args) {
        System.out.println("UP KEY: " + InputConstants.getKey("key.keyboard.up").getValue());
        System.out.println("DOWN KEY: " + InputConstants.getKey("key.keyboard.down").getValue());
        System.out.println("RCTRL KEY: " + InputConstants.getKey("key.keyboard.right.control").getValue());
    }
}
