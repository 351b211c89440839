package app.ui.chart;

public final class ContextElement extends p4.a_2 {
    /**
     * Single shared element whose key is ContextElementKey.INSTANCE.
     */
    public static final ContextElement INSTANCE = new ContextElement(ContextElementKey.INSTANCE);

    public ContextElement(p4.h_2 key) {
        super(key);
    }
}
