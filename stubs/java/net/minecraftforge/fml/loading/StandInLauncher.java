// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.StandInClient;
import net.minecraft.locale.Language;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Does Forge's part of starting the mod, as a single-player client: reads META-INF/mods.toml,
 * constructs the @Mod class with its mod bus, registers its @Mod.EventBusSubscriber classes, fires
 * the registry events, client setup and the client's registration events, builds the creative tabs
 * and creates the overworld.
 */
public final class StandInLauncher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static Game game;

    public static void main(String[] args) {
        Game g = load();
        String ns = g.modId();
        System.out.println("Loaded mod " + ns + ":");
        for (IForgeRegistry<?> registry : ForgeRegistries.inEventOrder()) {
            long n = registry.getEntries().stream().filter(e -> e.getKey().getNamespace().equals(ns)).count();
            System.out.println("  " + registry.getRegistryKey().location().m_135815_() + ": " + n);
        }
        for (var e : ForgeRegistries.CREATIVE_MODE_TABS.getEntries()) {
            CreativeModeTab tab = e.getValue();
            System.out.println("  tab " + e.getKey() + " \"" + tab.m_40786_().getString() + "\": " + tab.m_260957_().size() + " stacks");
        }
        System.out.println("  overworld: y " + g.overworld().getMinBuildHeight() + " to " + g.overworld().m_151558_());
    }

    /** Loads the mod once per run; later calls return the same game. */
    public static synchronized Game load() {
        if (game != null) return game;
        try {
            game = start();
        } catch (IOException | ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException("Loading failed", e);
        }
        return game;
    }

    private static Game start() throws IOException, ReflectiveOperationException, URISyntaxException {
        // The game's own registrations come first.
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        Class.forName(EntityTypes.class.getName());

        URL toml = StandInLauncher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        String modId;
        try (InputStream in = toml.openStream()) {
            // Only the first modId in mods.toml is matched here, so a file that names several mods
            // loads just one of them; Forge parses the whole TOML and loads every [[mods]] entry.
            Matcher m = MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            modId = m.group(1);
        }
        Path root = Paths.get(toml.toURI()).getParent().getParent();
        List<Class<?>> classes = scan(root);

        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        Object mod;
        try {
            mod = modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("Mod " + modId + " failed to construct", e.getCause());
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!List.of(sub.value()).contains(Dist.CLIENT)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.inEventOrder()) modBus.post(new RegisterEvent(registry));

        // Listeners of this event run one after another on the calling thread here, whereas Forge
        // dispatches it to mods in parallel and then runs their enqueued work on the main thread.
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runEnqueuedWork();

        Language.getInstance().load("minecraft");
        Language.getInstance().load(modId);
        // The overworld exists as soon as loading ends in this stub, while the real client has no
        // server level until a world is opened.
        ServerLevel overworld = new ServerLevel(Level.f_46428_);
        StandInClient.start(modBus);

        for (CreativeModeTab tab : ForgeRegistries.CREATIVE_MODE_TABS.getValues()) {
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
        }
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
        return new Game(modId, mod, modBus, overworld);
    }

    /** Every class under the mod's class-path root, loaded without running its static code. */
    private static List<Class<?>> scan(Path root) throws IOException, ClassNotFoundException {
        List<Class<?>> classes = new ArrayList<>();
        List<Path> files;
        try (Stream<Path> walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".class") && !p.getFileName().toString().contains("-")).sorted().toList();
        }
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        for (Path p : files) {
            String name = root.relativize(p).toString().replace('/', '.').replace('\\', '.');
            classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
        }
        return classes;
    }
}
