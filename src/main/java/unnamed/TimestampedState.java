/*
 * Extends BaseState with one mutable timestamp, which starts at 0.
 */
package unnamed;

public final class TimestampedState extends BaseState {
    public long timestamp;
}
