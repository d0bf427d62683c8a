// Stand-in for Minecraft 1.12.2.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

public class WorldClient {
    // The loaded entities
    public final List<Object> field_72996_f = new ArrayList<>();
}
