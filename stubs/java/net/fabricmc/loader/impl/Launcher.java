// Fabric Loader stand-in: the server launcher (fabric.mod.json files, mixins, main entrypoints,
// command registration) and its Mixin service.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.MinecraftServer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static MinecraftServer server;
    private static IConsumer<Phase> phaseConsumer;
    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    record Key(String name) implements IPropertyKey {}

    public static void main(String[] args) throws Exception {
        launch(Path.of(args[0]));
        System.out.println("Server started with mods " + FabricLoader.getInstance().mods);
    }

    public static synchronized void launch(Path gameDir) throws Exception {
        if (server != null) return;
        FabricLoader.getInstance().gameDir = Files.createDirectories(gameDir);
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (Reader reader = new InputStreamReader(url.openStream())) { mod = JsonParser.parseReader(reader).getAsJsonObject(); }
            mods.add(mod);
            FabricLoader.getInstance().mods.add(mod.get("id").getAsString());
        }

        MixinBootstrap.init();
        for (JsonObject mod : mods) {
            // Accepts only plain string entries; Fabric Loader also accepts objects naming a
            // config and an environment.
            for (JsonElement config : array(mod, "mixins")) Mixins.addConfiguration(config.getAsString());
        }
        phaseConsumer.accept(Phase.DEFAULT);
        IMixinTransformer transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        transformer.couldTransformClass(MixinEnvironment.getCurrentEnvironment(), "");
        // Mixin reaches only classes defined after this agent is installed; Fabric's class loader
        // runs every game class through Mixin as it loads it.
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null) return null;
                String dotted = name.replace('/', '.');
                return transformer.transformClassBytes(dotted, dotted, bytes);
            }
        });

        for (JsonObject mod : mods) {
            // Runs only main entrypoints given as class names; Fabric Loader also takes adapter
            // objects and method references, and runs server entrypoints.
            for (JsonElement entrypoint : array(mod.getAsJsonObject("entrypoints"), "main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
        server = new MinecraftServer();
        CommandRegistrationCallback.EVENT.invoker().register(server.dispatcher, true);
    }

    private static Iterable<JsonElement> array(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : List.of();
    }

    @Override
    public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
        super.wire(phase, phaseConsumer);
        Launcher.phaseConsumer = phaseConsumer;
    }

    public String getName() { return "TelreTor stand-in loader"; }
    public boolean isValid() { return true; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }
    public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }

    public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
        InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        try (in) { new ClassReader(in).accept(node, flags); }
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new Key(name); }
    public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return properties.containsKey(key) ? String.valueOf(properties.get(key)) : defaultValue; }
}
