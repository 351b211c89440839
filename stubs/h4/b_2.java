// Stands for the chart library's interpolatable drawing-model entry: a(from, fraction) gives the value between.
package h4;

public interface b_2 {
    b_2 a(b_2 other, float progress);
}
