package i.wanna.travel;

import i.wanna.travel.init.IWannaTravelModStructures;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * This id is the namespace of each structure's registry name and start pool.
 */
@Mod("i_wanna_travel")
public class IWannaTravelMod {

    public IWannaTravelMod() {
        // The structures are created when the registry event reaches the mod bus
        IWannaTravelModStructures.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
    }
}
