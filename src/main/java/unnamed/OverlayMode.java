package unnamed;

/** Which overlay a screen shows; NONE when none is open. */
public enum OverlayMode {
    NONE
}
