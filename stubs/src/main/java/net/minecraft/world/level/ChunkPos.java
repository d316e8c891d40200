// Stand-in for Minecraft 1.17.1, not Minecraft: a chunk's coordinates; a chunk is 16 blocks wide.
package net.minecraft.world.level;

public class ChunkPos {

    public final int f_45578_;
    public final int f_45579_;

    public ChunkPos(int x, int z) {
        this.f_45578_ = x;
        this.f_45579_ = z;
    }

    /** The chunk's smallest block x. */
    public int m_45604_() {
        return f_45578_ * 16;
    }

    /** The chunk's smallest block z. */
    public int m_45605_() {
        return f_45579_ * 16;
    }
}
