package unnamed;

/**
 * A watchlist tile's alignments: box the badge (bottom start), spark the side sparkline (top end),
 * column the labels (start), row the label row (centred vertically), text the price and change (end).
 */
public final class Alignment {
    public static final androidx.compose.ui.Alignment box = androidx.compose.ui.Alignment.Companion.getBottomStart();
    public static final androidx.compose.ui.Alignment spark = androidx.compose.ui.Alignment.Companion.getTopEnd();
    public static final androidx.compose.ui.Alignment.Horizontal column = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical row = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal text = androidx.compose.ui.Alignment.Companion.getEnd();

    private Alignment() {
    }
}
