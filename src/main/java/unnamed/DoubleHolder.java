package unnamed;

/** A mutable double, starting at 0. */
public final class DoubleHolder {
    public double value;
}
