package i.wanna.travel;

import net.minecraftforge.fml.javafmlmod.JavaModLoader;

/** Loads the mod once for the whole test run, as the host does: the mod's tables are static. */
public final class LoadedMod {

    static {
        JavaModLoader.load(IWannaTravelMod.class);
    }

    /**
     * Calling it only runs the static block above, once per test run.
     */
    public static void load() {
    }
}
