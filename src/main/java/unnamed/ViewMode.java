package unnamed;

/** Which view a screen shows; NONE until one is chosen. */
public enum ViewMode {
    NONE
}
