// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public class class_2586 {
    protected class_1937 field_11863;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {}

    // The stand-in saves no chunks, so there is nothing to mark.
    public void method_5431() {}
    public void method_66473(class_2338 pos, class_2680 oldState) {}
    protected void method_11007(class_11372 output) {}
    protected void method_11014(class_11368 input) {}

    /** The host's save of this block entity. */
    public class_11372 save() {
        class_11372 output = new class_11372();
        method_11007(output);
        return output;
    }

    /** The host's load of a new block entity. */
    public void load(class_11368 input) { method_11014(input); }
}
