package com.peltalin.events;

import com.peltalin.Axdium;
import com.peltalin.config.AxdiumConfig;
import com.mojang.blaze3d.platform.InputConstants;
import com.mojang.blaze3d.platform.Window;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

public class LightingManager {

    private static int upHoldTicks = 0;
    private static int downHoldTicks = 0;

    private static boolean wasUpPressed = false;
    private static boolean wasDownPressed = false;

    public static void tick(Minecraft client) {
        if (client.player == null) return;

        AxdiumConfig.LightingMode mode = Axdium.CONFIG.lightingMode.get();

        if (mode == AxdiumConfig.LightingMode.NIGHT_VISION && Axdium.CONFIG.brightnessPercentage.get() > 0) {
            if (!client.player.hasEffect(MobEffects.NIGHT_VISION)) {
                client.player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false, false));
            }
        } else {
            MobEffectInstance effect = client.player.getEffect(MobEffects.NIGHT_VISION);
            if (effect != null && effect.isInfiniteDuration() && !effect.isVisible()) {
                client.player.removeEffect(MobEffects.NIGHT_VISION);
            }
        }

        // SDL scancodes first, GLFW key codes as fallback: UP, DOWN, RIGHT CTRL
        boolean isUpPressed = isKeyPressed(82, 265);
        boolean isDownPressed = isKeyPressed(81, 264);
        boolean rightCtrl = isKeyPressed(228, 345);

        if (isUpPressed) {
            if (upHoldTicks == 0 || upHoldTicks > 7) {
                handleArrowKey(true, rightCtrl, client);
            }
            upHoldTicks++;
        } else {
            upHoldTicks = 0;
        }

        if (isDownPressed) {
            if (downHoldTicks == 0 || downHoldTicks > 7) {
                handleArrowKey(false, rightCtrl, client);
            }
            downHoldTicks++;
        } else {
            downHoldTicks = 0;
        }
        
        if ((wasUpPressed && !isUpPressed) || (wasDownPressed && !isDownPressed)) {
             Axdium.CONFIG.brightnessPercentage.save();
        }

        wasUpPressed = isUpPressed;
        wasDownPressed = isDownPressed;
    }
    
    private static boolean isKeyPressed(int sdlKey, int glfwKey) {
         // Use simple check first
         try {
             return InputConstants.isKeyDown(sdlKey);
         } catch (NoSuchMethodError e) {
             // Method signature changed or is different?
         }
         
         // If we failed, try via Window
         try {
             Window window = Minecraft.getInstance().getWindow();
              try {
                  Method m = InputConstants.class.getMethod("isKeyDown", long.class, int.class);
                  long handle = 0L;
                  try {
                      handle = (Long) window.getClass().getMethod("getWindow").invoke(window);
                  } catch (Exception ex1) {
                      handle = (Long) window.getClass().getMethod("getHandle").invoke(window);
                  }
                  return (Boolean) m.invoke(null, handle, glfwKey);
             } catch (Exception ex) {
                  try {
                      Method m = InputConstants.class.getMethod("isKeyDown", Window.class, int.class);
                      return (Boolean) m.invoke(null, window, glfwKey);
                  } catch (Exception ignored) {}
             }
         } catch (Exception ignored) {}
         
         return false;
    }

    private static void handleArrowKey(boolean up, boolean rightCtrl, Minecraft client) {
        AxdiumConfig.LightingMode mode = Axdium.CONFIG.lightingMode.get();
        
        if (mode == AxdiumConfig.LightingMode.NIGHT_VISION) {
            int currentBrightness = Axdium.CONFIG.brightnessPercentage.get();
            int newBrightness = up ? 100 : 0;
            
            if (newBrightness != currentBrightness) {
                Axdium.CONFIG.brightnessPercentage.set(newBrightness);
                setOverlayMessage(Component.literal("Night Vision: " + (newBrightness > 0 ? "On" : "Off")));
            }
            return;
        }

        if (mode == AxdiumConfig.LightingMode.GAMMA) {
            int currentBrightness = Axdium.CONFIG.brightnessPercentage.get();
            int newBrightness = currentBrightness;

            if (rightCtrl) {
                newBrightness = up ? 100 : 0;
            } else {
                newBrightness += up ? 1 : -1;
                if (newBrightness > 100) newBrightness = 100;
                if (newBrightness < 0) newBrightness = 0;
            }

            if (newBrightness != currentBrightness) {
                Axdium.CONFIG.brightnessPercentage.set(newBrightness);
                setOverlayMessage(Component.literal("Gamma Brightness: " + newBrightness + "%"));
            }
        }
    }

    private static void setOverlayMessage(Component message) {
        Minecraft minecraft = Minecraft.getInstance();
        try {
            try {
                Field hudField = null;
                for (Field f : minecraft.gui.getClass().getFields()) {
                    if (f.getName().equals("hud")) {
                        hudField = f;
                        break;
                    }
                }
                if (hudField != null) {
                    Object hudObj = hudField.get(minecraft.gui);
                    if (hudObj != null) {
                        Method m = null;
                        for (Method candidate : hudObj.getClass().getMethods()) {
                            Class<?>[] params = candidate.getParameterTypes();
                            if (params.length == 2 && params[0] == Component.class && params[1] == boolean.class && candidate.getReturnType() == void.class) {
                                m = candidate;
                                break;
                            }
                        }
                        if (m != null) {
                            m.invoke(hudObj, message, false);
                            return;
                        }
                    }
                }
            } catch (Exception ignored) {}
            
            Method m = null;
            try {
                 m = minecraft.gui.getClass().getMethod("setOverlayMessage", Component.class, boolean.class);
            } catch (Exception ignored) {
                 for (Method candidate : minecraft.gui.getClass().getMethods()) {
                    Class<?>[] params = candidate.getParameterTypes();
                    if (params.length == 2 && params[0] == Component.class && params[1] == boolean.class && candidate.getReturnType() == void.class) {
                        m = candidate;
                        break;
                    }
                 }
            }
            if (m != null) {
                m.invoke(minecraft.gui, message, false);
            }
        } catch (Exception ignored) {}
    }
}
