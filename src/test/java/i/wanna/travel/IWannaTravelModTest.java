/*
 * Loading the mod must register one structure for each public RegistryObject field of
 * IWannaTravelModStructures. Each is named in the mod's namespace after the field in lower case,
 * so PILLARD_1 becomes i_wanna_travel:pillard_1. Both the field count and the registry's size must
 * be 23, so the registry holds the mod's structures and no others.
 */
package i.wanna.travel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import i.wanna.travel.init.IWannaTravelModStructures;

import java.lang.reflect.Field;
import java.util.Locale;

import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraftforge.fmllegacy.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IWannaTravelModTest {

    @BeforeAll
    static void load() {
        LoadedMod.load();
    }

    @Test
    void loadingTheModRegistersEachStructureUnderItsName() throws ReflectiveOperationException {
        int registered = 0;
        // getFields() returns only public fields, so a non-public RegistryObject field would go
        // unchecked and uncounted.
        for (Field field : IWannaTravelModStructures.class.getFields()) {
            if (field.getType() == RegistryObject.class) {
                StructureFeature<?> structure = (StructureFeature<?>) ((RegistryObject<?>) field.get(null)).get();
                assertEquals("i_wanna_travel:" + field.getName().toLowerCase(Locale.ROOT), structure.getRegistryName().toString());
                registered++;
            }
        }
        assertEquals(23, registered);
        assertEquals(23, ForgeRegistries.STRUCTURE_FEATURES.getValues().size());
    }
}
