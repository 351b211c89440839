// Stands for Compose runtime's ComposableLambdaImpl, the same class as e0.d_2 (key, block, tracked).
package entries;

public class KeyEntry extends e0.d_2 {
    public KeyEntry(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
