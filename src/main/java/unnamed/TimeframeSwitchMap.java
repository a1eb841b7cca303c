/*
 * Builds the table at class load. Ordinal 8 maps to 1, and ordinals 0 through 7 map to 2 through
 * 9. Each write sits in its own try, so a NoSuchFieldError skips only that one entry and leaves it
 * at 0.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Timeframe$Companion;

// Maps ChartParams ordinals to the case numbers of switches over them.
public abstract class TimeframeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ChartParams;

    static {
        // The length equals the number of Timeframe constants, and entries that are not written
        // stay 0.
        int[] map = new int[Timeframe.values().length];
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            // Example: a switch on a value with ordinal 8 looks up 1 and takes its first case,
            // while ordinal 0 looks up 2.
            map[8] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            Timeframe$Companion companion = Timeframe.Companion;
            map[7] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ChartParams = map;
    }
}
