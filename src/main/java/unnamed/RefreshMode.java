package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * How the home-screen widgets refresh: LIVE (the live ticker service) or every 1, 2, 5 or 15
 * minutes. The settings store keeps the constant's name under widget_refresh; the settings screen
 * reads the ordinals in this order.
 */
public enum RefreshMode {
    LIVE,
    MIN_1,
    MIN_2,
    MIN_5,
    MIN_15;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The mode stored under widget_refresh; nothing stored, or a name this version lacks, gives 15 minutes. */
    public static RefreshMode fromStored(String stored) {
        for (RefreshMode mode : values()) {
            if (mode.name().equals(stored)) {
                return mode;
            }
        }
        return MIN_15;
    }
}
