package unnamed;

/**
 * A mutable box an effect and its lifecycle observer share (a captured var: the effect's last
 * result, cleared on pause or stop).
 */
public final class StateHolder {
    public Object value;
}
