// Stands for androidx.compose.runtime.State under its R8 name (read through getValue()).
package W;

public interface T0_2 {
    Object getValue();
}
