// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final Registry<V> registry;

    @SuppressWarnings("unchecked")
    ForgeRegistry(ResourceKey<? extends Registry<V>> key) { this.registry = new Registry<>(key); }

    @Override @SuppressWarnings("unchecked")
    public ResourceKey<Registry<V>> getRegistryKey() { return (ResourceKey<Registry<V>>) registry.key(); }
    @Override public void register(ResourceLocation id, V value) { registry.register(id, value); }
    @Override public ResourceLocation getKey(V value) { return registry.getKey(value); }
    @Override public V getValue(ResourceLocation id) { return registry.getValue(id); }
    @Override public boolean containsKey(ResourceLocation id) { return registry.containsKey(id); }
    @Override public Collection<V> getValues() { return registry.getValues(); }
    /**
     * Entries here are keyed by ResourceLocation, unlike Forge's own getEntries, which keys each
     * entry by its ResourceKey.
     */
    @Override public Set<Map.Entry<ResourceLocation, V>> getEntries() { return registry.entries().entrySet(); }
}
