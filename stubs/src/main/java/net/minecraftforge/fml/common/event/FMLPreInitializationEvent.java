// Stand-in for Forge 1.12.2, the host.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
