package app.ui.chart;

public final class ContextElementKey implements p4.h_2 {
    /**
     * Sole key instance; equality is by identity, so always use INSTANCE.
     */
    public static final ContextElementKey INSTANCE = new ContextElementKey();
}
