// Stand-in for Minecraft 1.17.1, not Minecraft: a template pool, read from its JSON; each element
// is the location of a template.
package net.minecraft.world.level.levelgen.feature.structures;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplatePool {

    /** Each element as many times as its weight. */
    private final List<ResourceLocation> templates = new ArrayList<>();

    public StructureTemplatePool(JsonObject json) {
        for (JsonElement weighted : json.getAsJsonArray("elements")) {
            JsonObject entry = weighted.getAsJsonObject();
            ResourceLocation location = new ResourceLocation(entry.getAsJsonObject("element").get("location").getAsString());
            // Weights go unchecked here, where Minecraft's codec accepts only 1 to 150.
            for (int i = 0; i < entry.get("weight").getAsInt(); i++) {
                templates.add(location);
            }
        }
    }

    /** An element picked by weight. */
    public ResourceLocation m_69273_(Random random) {
        return templates.get(random.nextInt(templates.size()));
    }
}
