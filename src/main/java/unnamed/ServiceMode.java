package unnamed;

/**
 * What the live ticker service is doing: streaming (LIVE), polling on a metered link with data
 * saver on (NEAR), paused until conditions allow (SLEEP), or ticking at the configured refresh
 * mode (TICK). The settings status line labels them by ordinal in this order.
 */
public enum ServiceMode {
    LIVE,
    NEAR,
    SLEEP,
    TICK
}
