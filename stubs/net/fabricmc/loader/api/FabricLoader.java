// Stand-in for the Fabric loader: makes fabric.mod.json's entrypoints, runs its mixins' handlers.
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
import java.util.concurrent.Callable;
import java.util.function.Supplier;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final JsonObject mod = read("fabric.mod.json");
    private final List<Object> mixins = new ArrayList<>();

    private FabricLoader() {
        // Reads only each config's client list, unlike Mixin, which also applies a config's common
        // mixins list.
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

    /**
     * Relative here; Fabric Loader gives the config folder inside the game directory.
     */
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

    // A matching @Redirect gives the call's result.
    public Object redirect(String method, String target, Supplier<Object> call, Object... args) {
        // Handlers run by reflection at call time and only the first match counts; Mixin instead
        // weaves handlers into the target class's bytecode when it loads.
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

    // Each matching @Inject at TAIL runs.
    public void tail(String method, Object... args) {
        Object[] withInfo = Arrays.copyOf(args, args.length + 1);
        withInfo[args.length] = new CallbackInfo(method, false);
        for (Object mixin : mixins) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains(method)
                        && inject.at()[0].value().equals("TAIL")) {
                    invoke(handler, mixin, withInfo);
                }
            }
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(FabricLoader.class.getResourceAsStream("/" + resource))).getAsJsonObject();
    }

    private static Object make(String className) {
        return reflect(() -> Class.forName(className).getConstructor().newInstance());
    }

    private static Object invoke(Method handler, Object mixin, Object[] args) {
        handler.setAccessible(true);
        return reflect(() -> handler.invoke(mixin, args));
    }

    private static Object reflect(Callable<Object> call) {
        try {
            return call.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
