package unnamed;

import android.net.Uri;

import com.rallato.tabgreater.core.model.MarketKey$Companion;

/** Reads the market key out of a chart link, tabgreater://chart/&lt;Uri.encode(marketKey)&gt;. */
public final class MarketKeyParser {
    public static final String PREFIX = "tabgreater://chart/";

    private MarketKeyParser() {}

    /** The link's market key when the link is a chart link with a valid key, otherwise null. */
    public static String parse(String link) {
        if (link == null || !link.startsWith(PREFIX)) {
            return null;
        }
        return MarketKey$Companion.validatedOrNull(Uri.decode(link.substring(PREFIX.length())));
    }
}
