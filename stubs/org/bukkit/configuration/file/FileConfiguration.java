// Bukkit server API stand-in.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
    Object root;

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    /**
     * A non-string value throws here, whereas Bukkit returns its toString.
     */
    public String getString(String path) {
        return (String) get(path);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
