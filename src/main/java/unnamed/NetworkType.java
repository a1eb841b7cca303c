package unnamed;

/** The network the device is on; the settings status line labels them by ordinal in this order. */
public enum NetworkType {
    NONE,
    CELLULAR,
    WIFI,
    ETHERNET
}
