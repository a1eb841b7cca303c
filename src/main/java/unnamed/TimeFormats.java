package unnamed;

import java.time.format.DateTimeFormatter;

/** Time formats of the settings status line. */
public final class TimeFormats {
    /** The live service's last update: hours, minutes and seconds. */
    public static final DateTimeFormatter lastUpdateFormatter = DateTimeFormatter.ofPattern("HH:mm:ss");

    private TimeFormats() {
    }
}
