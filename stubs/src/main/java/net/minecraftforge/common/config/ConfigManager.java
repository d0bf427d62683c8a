// Stand-in for Forge 1.12.2.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class ConfigManager {
    // (host) where <modid>.cfg is read from
    public static File configDir = new File("config");
    private static final List<Class<?>> CONFIGS = new ArrayList<>();

    // (host) the loader hands in each @Config class
    public static void register(Class<?> config) { CONFIGS.add(config); }

    // Reads <modid>.cfg (Name=value) into that mod's @Config fields
    public static void sync(String modid, Config.Type type) {
        File file = new File(configDir, modid + ".cfg");
        // A missing file changes nothing here; Forge instead creates the file with the defaults.
        if (!file.isFile()) return;
        Properties values = new Properties();
        try (Reader reader = new FileReader(file)) {
            // Flat Name=value lines, not Forge's categorised config syntax.
            values.load(reader);
            for (Class<?> config : CONFIGS) {
                if (!config.getAnnotation(Config.class).modid().equals(modid)) continue;
                for (Field field : config.getFields()) {
                    String value = values.getProperty(field.getAnnotation(Config.Name.class).value());
                    if (value != null) {
                        field.set(null, field.getType() == double.class ? (Object) Double.valueOf(value) : Boolean.valueOf(value.trim()));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
}
