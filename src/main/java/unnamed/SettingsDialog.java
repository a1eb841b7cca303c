package unnamed;

/** The picker the settings screen shows: none, the watchlist refresh rate or the widget refresh mode. */
public enum SettingsDialog {
    NONE,
    INTERVAL,
    REFRESH_MODE
}
