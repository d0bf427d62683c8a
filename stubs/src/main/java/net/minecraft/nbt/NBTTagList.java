// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList {
    private final List<NBTTagCompound> tags = new ArrayList<>();

    public int func_74745_c() { return tags.size(); }

    /**
     * Throws out of range; the game returns empty.
     */
    public NBTTagCompound func_150305_b(int index) { return tags.get(index); }

    // (host)
    public void appendTag(NBTTagCompound tag) { tags.add(tag); }
}
