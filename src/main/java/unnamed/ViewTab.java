/*
 * Lists two view tab constants, WATCHLISTS and SETTINGS.
 */
package unnamed;

public enum ViewTab {
    WATCHLISTS,
    SETTINGS
}
