// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.world.item.crafting;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The recipes of the data packs: every data/<namespace>/recipes/<path>.json on the class path,
 * built by the serializer registered under its "type". A file that can't be read is skipped with
 * an error, as the game does.
 */
public class RecipeManager {
    private static final Pattern RECIPE_FILE = Pattern.compile("data/([^/]+)/recipes/(.+)\\.json");

    private final Map<ResourceLocation, Recipe<?>> recipes = new TreeMap<>();

    /** Reads the recipes of every class-path root (directories and jars). */
    public static RecipeManager load() {
        RecipeManager manager = new RecipeManager();
        try {
            var roots = RecipeManager.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) manager.readRoot(roots.nextElement());
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Can't list the data packs", e);
        }
        return manager;
    }

    private void readRoot(URL data) throws IOException, URISyntaxException {
        if (data.getProtocol().equals("file")) {
            Path root = Path.of(data.toURI()).getParent();
            try (Stream<Path> files = Files.walk(root.resolve("data"))) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    String name = root.relativize(file).toString().replace('\\', '/');
                    try (InputStream in = Files.newInputStream(file)) { read(name, in); }
                }
            }
        } else if (data.getProtocol().equals("jar")) {
            JarFile jar = ((JarURLConnection) data.openConnection()).getJarFile();
            for (var entry : jar.stream().filter(e -> !e.isDirectory()).toList()) {
                try (InputStream in = jar.getInputStream(entry)) { read(entry.getName(), in); }
            }
        }
    }

    private void read(String name, InputStream in) {
        Matcher m = RECIPE_FILE.matcher(name);
        if (!m.matches()) return;
        ResourceLocation id = new ResourceLocation(m.group(1), m.group(2));
        try {
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            // Forge's "conditions" key is not checked, so a recipe the game would skip for an
            // unmet condition still loads.
            if (!json.has("type")) throw new IllegalArgumentException("no type");
            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
            if (serializer == null) throw new IllegalArgumentException("unknown type " + json.get("type").getAsString());
            // A later class-path root replaces an earlier recipe of the same id, where the game
            // goes by data-pack order.
            recipes.put(id, serializer.fromJson(id, json));
        } catch (RuntimeException e) {
            System.err.println("Parsing error loading recipe " + id + ": " + e.getMessage());
        }
    }

    /** The first crafting recipe (by id) that matches the grid. */
    public Optional<CraftingRecipe> getRecipeFor(CraftingContainer grid, Level level) {
        // When several recipes match, the smallest id wins here, whereas the game's pick does not
        // follow id order.
        for (Recipe<?> recipe : recipes.values()) {
            if (recipe instanceof CraftingRecipe crafting && crafting.m_5818_(grid, level)) return Optional.of(crafting);
        }
        return Optional.empty();
    }

    /** What the grid crafts: the first matching recipe's result, or nothing. */
    public ItemStack craft(CraftingContainer grid, Level level) {
        return getRecipeFor(grid, level).map(r -> r.m_5874_(grid, level.m_9598_())).orElse(ItemStack.f_41583_);
    }
}
