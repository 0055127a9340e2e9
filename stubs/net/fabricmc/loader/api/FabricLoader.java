// Stand-in for the Fabric loader: makes the entrypoints that fabric.mod.json lists and applies its mixins
// at the stand-in game's hook points by their annotations; not the real loader.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final JsonObject mod = read("fabric.mod.json");
    private final List<Object> mixins = new ArrayList<>();

    private FabricLoader() {
        for (JsonElement file : mod.getAsJsonArray("mixins")) {
            JsonObject config = read(file.getAsString());
            for (JsonElement name : config.getAsJsonArray("client")) {
                mixins.add(make(config.get("package").getAsString() + "." + name.getAsString()));
            }
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            entrypoints.add(type.cast(make(name.getAsString())));
        }
        return entrypoints;
    }

    // A call made in the game's method: a matching @Redirect gives its result, else the call does.
    public Object redirect(String method, String target, Supplier<Object> call, Object... args) {
        for (Object mixin : mixins) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Redirect redirect = handler.getAnnotation(Redirect.class);
                if (redirect != null && Arrays.asList(redirect.method()).contains(method)
                        && redirect.at().value().equals("INVOKE") && redirect.at().target().equals(target)) {
                    return invoke(handler, mixin, args);
                }
            }
        }
        return call.get();
    }

    // The end of the game's method: each matching @Inject at TAIL runs with its arguments and a CallbackInfo.
    public void tail(String method, Object... args) {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        withInfo[args.length] = new CallbackInfo(method, false);
        for (Object mixin : mixins) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains(method)
                        && Arrays.stream(inject.at()).anyMatch(at -> at.value().equals("TAIL"))) {
                    invoke(handler, mixin, withInfo);
                }
            }
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object make(String className) {
        try {
            return Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Method handler, Object mixin, Object[] args) {
        try {
            handler.setAccessible(true);
            return handler.invoke(mixin, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
