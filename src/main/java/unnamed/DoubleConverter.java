package unnamed;

/** A conversion of one double to another (a transfer function). */
public interface DoubleConverter {
    double convert(double value);
}
