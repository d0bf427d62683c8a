// Stand-in for Minecraft 1.12.2.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Short> shorts = new HashMap<>();

    public short func_74765_d(String key) { return shorts.getOrDefault(key, (short) 0); }

    // (host)
    public void setShort(String key, short value) { shorts.put(key, value); }
}
