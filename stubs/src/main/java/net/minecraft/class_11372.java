// Stand-in for Minecraft's WriteView.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class class_11372 extends HashMap<String, Object> {
    /**
     * The codec is ignored and the value is stored as is, whereas the host encodes it.
     */
    public <T> void method_71468(String key, Codec<T> codec, T value) { put(key, value); }
    public void method_71469(String key, String value) { put(key, value); }
    public void method_71465(String key, int value) { put(key, value); }

    public <T> ListAppender<T> method_71467(String key, Codec<T> codec) {
        List<Object> list = new ArrayList<>();
        put(key, list);
        // Appends raw values to a list that is already stored under the key, so even an unused
        // appender leaves an empty list there.
        return list::add;
    }

    public interface ListAppender<T> {
        void method_71484(T value);
    }
}
