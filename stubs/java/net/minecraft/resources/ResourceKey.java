// Stand-in of the game (Minecraft 1.20.1 / Forge 47), not the real code.
package net.minecraft.resources;

/** Names an entry (or, with registry == null, a registry itself). */
public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends net.minecraft.core.Registry<T>> registry, ResourceLocation id) {
        return new ResourceKey<>(registry.location(), id);
    }
    public static <T> ResourceKey<net.minecraft.core.Registry<T>> createRegistryKey(ResourceLocation id) {
        return new ResourceKey<>(null, id);
    }
}
