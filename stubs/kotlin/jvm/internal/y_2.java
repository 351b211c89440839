// Stands for kotlin.jvm.internal.Ref.ObjectRef under its R8 name: a mutable holder, e = element.
package kotlin.jvm.internal;

public final class y_2 {
    public Object e;
}
