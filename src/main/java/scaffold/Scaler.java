package scaffold;

/** Sizes the items of a drawing. */
public interface Scaler {
    /** The size in pixels at which to draw each of count items on area square pixels. */
    double itemSize(int count, double area);
}
