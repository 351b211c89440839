// Stands for the chart library's layer model (R8 name): one layer's series with its x and y bounds; c() is its largest y.
package c4;

import java.util.List;

public final class r_2 {
    public final List series;
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    public r_2(List series, double minX, double maxX, double minY, double maxY) {
        this.series = series;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    public double c() {
        return maxY;
    }
}
