// Stand-in for Minecraft 1.17.1, not Minecraft: a namespaced name, "minecraft" when none is given.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {

    /**
     * Characters go unchecked here, unlike Minecraft, which throws on invalid names.
     */
    public ResourceLocation(String id) {
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    public String m_135827_() {
        return namespace;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
