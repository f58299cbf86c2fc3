// Stand-in for Minecraft's ReadView.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Optional;

@SuppressWarnings("unchecked")
public record class_11368(Map<String, Object> data) {
    /**
     * Returns the stored object with an unchecked cast and ignores the codec, whereas the host
     * decodes through it. A value of the wrong type fails only where it is used.
     */
    public <T> Optional<T> method_71426(String key, Codec<T> codec) { return Optional.ofNullable((T) data.get(key)); }
    public String method_71428(String key, String fallback) { return (String) data.getOrDefault(key, fallback); }
    public int method_71424(String key, int fallback) { return (Integer) data.getOrDefault(key, fallback); }

    /**
     * Copies the raw stored collection without decoding anything.
     */
    public <T> TypedList<T> method_71437(String key, Codec<T> codec) {
        TypedList<T> list = new TypedList<>();
        list.addAll((Collection<T>) data.getOrDefault(key, list));
        return list;
    }

    public static class TypedList<T> extends ArrayList<T> {
        public boolean method_71453() { return isEmpty(); }
    }
}
