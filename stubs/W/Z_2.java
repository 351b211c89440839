// Stands for androidx.compose.runtime.MutableState under its R8 name. Not generic: the code casts it both raw and
// as Z_2 in Kotlin, which only a plain type allows.
package W;

public interface Z_2 extends T0_2 {
    void setValue(Object value);
}
