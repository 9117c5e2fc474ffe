package scaffold;

/** Sizes items so that together they cover the density's share of the drawing. */
public class DensityScaler implements Scaler {
    private final double density;

    public DensityScaler(double density) {
        this.density = density;
    }

    @Override
    public double itemSize(int count, double area) {
        // With density 0.5, 50 items on 600 by 600: sqrt(0.5 * 360000 / 50) = 60.
        return Math.sqrt(density * area / count);
    }
}
