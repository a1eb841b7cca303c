/*
 * Bundles many one-argument functions into one Function1, chosen by id: vector path outlines
 * appended to a VectorPathBuilder, navigation option setups, semantics changes, link-style
 * expansion of annotated text ranges, a SQLite query for distinct market keys, and field reads
 * from markets, wrappers and watchlist items. invoke casts the receiver to the type its branch
 * expects, then either mutates it and returns Unit.INSTANCE or returns a derived value. The only
 * field is the final id, so the branch taken never changes for an instance.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.navigation.NavOptionsBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.core.model.WatchlistItem;
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IconDrawer implements Function1 {
    /**
     * Read once per invoke to pick the branch: 0 to 13 append path commands, 14 to 17 set
     * navigation options, 18 to 28 handle other receiver types, and any other value, negative ones
     * included, falls to the price-format branch.
     */
    public final int id;

    public IconDrawer(int id) {
        this.id = id;
    }

    /**
     * The receiver is cast to the type each branch expects. A wrong type throws
     * ClassCastException, which the catch rethrows unchanged. Icon branches mutate the builder and
     * return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver) {
        try {
            int variant = this.id;
            if (variant == 0) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                // getClass() throws NullPointerException for a null receiver before any path
                // command is added; the returned class is discarded.
                pathBuilder.getClass();
                // Tray: an open U from (4,16) down to y=20 and back up to (20,16), then a stem at
                // x=12 from 15 to 4 and a chevron tipped at (12,4), so the arrow points up out of
                // the tray.
                pathBuilder.moveTo(4.0f, 16.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 16.0f);
                pathBuilder.moveTo(12.0f, 15.0f);
                pathBuilder.lineTo(12.0f, 4.0f);
                pathBuilder.moveTo(7.5f, 8.5f);
                pathBuilder.lineTo(12.0f, 4.0f);
                pathBuilder.lineTo(16.5f, 8.5f);
                return Unit.INSTANCE;
            }
            if (variant == 1) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Four L-shaped corners whose vertices (9,9), (15,9), (15,15) and (9,15) ring the
                // central square, so each corner faces inward; variant 8 draws the outward
                // counterpart.
                pathBuilder.moveTo(4.0f, 9.0f);
                pathBuilder.lineTo(9.0f, 9.0f);
                pathBuilder.lineTo(9.0f, 4.0f);
                pathBuilder.moveTo(20.0f, 9.0f);
                pathBuilder.lineTo(15.0f, 9.0f);
                pathBuilder.lineTo(15.0f, 4.0f);
                pathBuilder.moveTo(15.0f, 20.0f);
                pathBuilder.lineTo(15.0f, 15.0f);
                pathBuilder.lineTo(20.0f, 15.0f);
                pathBuilder.moveTo(9.0f, 20.0f);
                pathBuilder.lineTo(9.0f, 15.0f);
                pathBuilder.lineTo(4.0f, 15.0f);
                return Unit.INSTANCE;
            }
            if (variant == 2) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Two parallel horizontal strokes at y=9.5 and y=14.5, each from x=5 to x=19.
                pathBuilder.moveTo(5.0f, 9.5f);
                pathBuilder.lineTo(19.0f, 9.5f);
                pathBuilder.moveTo(5.0f, 14.5f);
                pathBuilder.lineTo(19.0f, 14.5f);
                return Unit.INSTANCE;
            }
            if (variant == 3) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Left figure: a box spanning x 5.5 to 10.5 and y 6 to 18, with strokes at x=8
                // above it (3 to 6) and below it (18 to 21); close() joins (5.5,18) back to
                // (5.5,6).
                pathBuilder.moveTo(8.0f, 3.0f);
                pathBuilder.lineTo(8.0f, 6.0f);
                pathBuilder.moveTo(8.0f, 18.0f);
                pathBuilder.lineTo(8.0f, 21.0f);
                pathBuilder.moveTo(5.5f, 6.0f);
                pathBuilder.lineTo(10.5f, 6.0f);
                pathBuilder.lineTo(10.5f, 18.0f);
                pathBuilder.lineTo(5.5f, 18.0f);
                pathBuilder.close();
                // Right figure: a shorter box spanning x 13.5 to 18.5 and y 9 to 16, with strokes
                // at x=16 from 6 to 9 and from 16 to 19.
                pathBuilder.moveTo(16.0f, 6.0f);
                pathBuilder.lineTo(16.0f, 9.0f);
                pathBuilder.moveTo(16.0f, 16.0f);
                pathBuilder.lineTo(16.0f, 19.0f);
                pathBuilder.moveTo(13.5f, 9.0f);
                pathBuilder.lineTo(18.5f, 9.0f);
                pathBuilder.lineTo(18.5f, 16.0f);
                pathBuilder.lineTo(13.5f, 16.0f);
                pathBuilder.close();
                return Unit.INSTANCE;
            }
            if (variant == 4) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                PathHelper.begin(pathBuilder);
                pathBuilder.moveTo(8.0f, 11.0f);
                pathBuilder.lineTo(8.0f, 8.0f);
                // The arc node is appended to segments directly. Its chord from (8,8) to (16,8) is
                // 8 long, twice the radius 4, so it is an exact half circle around (12,8) passing
                // through (12,4); the right leg then drops to (16,11), mirroring the left leg from
                // (8,11).
                pathBuilder.segments.add(new PathNode.ArcTo(4.0f, 4.0f, 0.0f, false, true, 16.0f, 8.0f));
                pathBuilder.lineTo(16.0f, 11.0f);
                return Unit.INSTANCE;
            }
            if (variant == 5) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Closed outline: the left side runs from (3,6) down to (3,18), and the bottom is
                // y=18. The top runs at y=8 from x=21 to 12, slants up to (10,6), and close()
                // finishes it at y=6 back to (3,6).
                pathBuilder.moveTo(3.0f, 6.0f);
                pathBuilder.lineTo(3.0f, 18.0f);
                pathBuilder.lineTo(21.0f, 18.0f);
                pathBuilder.lineTo(21.0f, 8.0f);
                pathBuilder.lineTo(12.0f, 8.0f);
                pathBuilder.lineTo(10.0f, 6.0f);
                pathBuilder.close();
                // Inside the outline, a stroke at y=13 from x=9 to 15 with a chevron tipped at
                // (15.5,13), so the arrow points right.
                pathBuilder.moveTo(9.0f, 13.0f);
                pathBuilder.lineTo(15.0f, 13.0f);
                pathBuilder.moveTo(13.0f, 10.5f);
                pathBuilder.lineTo(15.5f, 13.0f);
                pathBuilder.lineTo(13.0f, 15.5f);
                return Unit.INSTANCE;
            }
            if (variant == 6) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // A baseline at y=20, then two cubic segments from (3.5,15) to (13.5,9) and on to
                // (20.5,8), with control points (7,4)/(10,18) and (16,3)/(18.5,12).
                pathBuilder.moveTo(3.0f, 20.0f);
                pathBuilder.lineTo(21.0f, 20.0f);
                pathBuilder.moveTo(3.5f, 15.0f);
                pathBuilder.cubicTo(7.0f, 4.0f, 10.0f, 18.0f, 13.5f, 9.0f);
                pathBuilder.cubicTo(16.0f, 3.0f, 18.5f, 12.0f, 20.5f, 8.0f);
                return Unit.INSTANCE;
            }
            if (variant == 7) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Closed triangle whose lone vertex (12,17) lies below the edge from (5,7) to
                // (19,7), so it points down.
                pathBuilder.moveTo(12.0f, 17.0f);
                pathBuilder.lineTo(5.0f, 7.0f);
                pathBuilder.lineTo(19.0f, 7.0f);
                pathBuilder.close();
                return Unit.INSTANCE;
            }
            if (variant == 8) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Corner brackets at the outer corners (4,4), (20,4), (20,20) and (4,20), each arm
                // 5 long; compare variant 1, whose corners face inward.
                pathBuilder.moveTo(9.0f, 4.0f);
                pathBuilder.lineTo(4.0f, 4.0f);
                pathBuilder.lineTo(4.0f, 9.0f);
                pathBuilder.moveTo(15.0f, 4.0f);
                pathBuilder.lineTo(20.0f, 4.0f);
                pathBuilder.lineTo(20.0f, 9.0f);
                pathBuilder.moveTo(20.0f, 15.0f);
                pathBuilder.lineTo(20.0f, 20.0f);
                pathBuilder.lineTo(15.0f, 20.0f);
                pathBuilder.moveTo(9.0f, 20.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.lineTo(4.0f, 15.0f);
                return Unit.INSTANCE;
            }
            if (variant == 9) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Same tray as variant 0, but the stem runs from 4 to 15 and the chevron is tipped
                // at (12,15), so the arrow points down into the tray.
                pathBuilder.moveTo(4.0f, 16.0f);
                pathBuilder.lineTo(4.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 20.0f);
                pathBuilder.lineTo(20.0f, 16.0f);
                pathBuilder.moveTo(12.0f, 4.0f);
                pathBuilder.lineTo(12.0f, 15.0f);
                pathBuilder.moveTo(7.5f, 10.5f);
                pathBuilder.lineTo(12.0f, 15.0f);
                pathBuilder.lineTo(16.5f, 10.5f);
                return Unit.INSTANCE;
            }
            if (variant == 10) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                PathHelper.begin(pathBuilder);
                pathBuilder.moveTo(8.0f, 11.0f);
                // Same half-circle arch as variant 4, but the left leg rises from (8,11) to y=7
                // and no leg follows the arc's end at (16,7).
                pathBuilder.lineTo(8.0f, 7.0f);
                pathBuilder.segments.add(new PathNode.ArcTo(4.0f, 4.0f, 0.0f, false, true, 16.0f, 7.0f));
                return Unit.INSTANCE;
            }
            if (variant == 11) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Lines at y=6 and y=11.5 span x 3.5 to 19.5. A third line at y=17 stops at x=12,
                // leaving room for a plus whose strokes cross at (17,17.5).
                pathBuilder.moveTo(3.5f, 6.0f);
                pathBuilder.lineTo(19.5f, 6.0f);
                pathBuilder.moveTo(3.5f, 11.5f);
                pathBuilder.lineTo(19.5f, 11.5f);
                pathBuilder.moveTo(3.5f, 17.0f);
                pathBuilder.lineTo(12.0f, 17.0f);
                pathBuilder.moveTo(17.0f, 14.0f);
                pathBuilder.lineTo(17.0f, 21.0f);
                pathBuilder.moveTo(13.5f, 17.5f);
                pathBuilder.lineTo(20.5f, 17.5f);
                return Unit.INSTANCE;
            }
            if (variant == 12) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // Open polyline that climbs to (8.5,11.5), dips to (12.5,15.5) and climbs again to
                // (21.5,6.5); smaller y is higher on screen.
                pathBuilder.moveTo(2.5f, 17.5f);
                pathBuilder.lineTo(8.5f, 11.5f);
                pathBuilder.lineTo(12.5f, 15.5f);
                pathBuilder.lineTo(21.5f, 6.5f);
                return Unit.INSTANCE;
            }
            if (variant == 13) {
                VectorPathBuilder pathBuilder = (VectorPathBuilder) receiver;
                pathBuilder.getClass();
                // A bar at y=4 from x=5 to 19 above a stem from (12,20) to (12,8), capped by a
                // chevron tipped at (12,8), so the arrow points up at the bar.
                pathBuilder.moveTo(5.0f, 4.0f);
                pathBuilder.lineTo(19.0f, 4.0f);
                pathBuilder.moveTo(12.0f, 8.0f);
                pathBuilder.lineTo(12.0f, 20.0f);
                pathBuilder.moveTo(7.0f, 13.0f);
                pathBuilder.lineTo(12.0f, 8.0f);
                pathBuilder.lineTo(17.0f, 13.0f);
                return Unit.INSTANCE;
            }
            if (variant == 14) {
                NavOptionsBuilder watchlistsState = (NavOptionsBuilder) receiver;
                watchlistsState.getClass();
                // Pops back to the WatchlistsRoute destination while keeping it on the stack
                // (inclusive false), and saves the state of the entries it pops.
                watchlistsState.popUpTo(WatchlistsRoute.INSTANCE, popUp -> {
                    popUp.setInclusive(false);
                    popUp.setSaveState(true);
                    return Unit.INSTANCE;
                });
                // Single-top avoids pushing a second copy of the destination already on top.
                // restoreState brings back state saved by an earlier pop with saveState.
                watchlistsState.setLaunchSingleTop(true);
                watchlistsState.setRestoreState(true);
                return Unit.INSTANCE;
            }
            if (variant == 15) {
                NavOptionsBuilder watchlistsState = (NavOptionsBuilder) receiver;
                watchlistsState.getClass();
                // Variants 15 to 17 differ only in whether getClass() runs first; each sets
                // launchSingleTop and nothing else.
                watchlistsState.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            if (variant == 16) {
                NavOptionsBuilder watchlistsState = (NavOptionsBuilder) receiver;
                watchlistsState.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            if (variant == 17) {
                NavOptionsBuilder watchlistsState = (NavOptionsBuilder) receiver;
                watchlistsState.getClass();
                watchlistsState.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            // Variant 18 only requires a non-null Float receiver and does nothing with its value.
            if (variant == 18) {
                ((Float) receiver).getClass();
                return Unit.INSTANCE;
            }
            if (variant == 19) {
                Rect bounds = (Rect) receiver;
                // A null receiver casts without error, so null gives true and any Rect gives
                // false.
                return Boolean.valueOf(bounds == null);
            }
            if (variant == 20) {
                SemanticsPropertyReceiver marker = (SemanticsPropertyReceiver) receiver;
                // The cast is the only work done; nothing is set on the receiver.
                return Unit.INSTANCE;
            }
            if (variant == 21) {
                AnnotatedString.Range cell = (AnnotatedString.Range) receiver;
                Object content = cell.getItem();
                // Only link annotations with at least one of the four styles set are expanded.
                // Anything else, including a link whose styles are null, comes back alone in a
                // one-element list.
                if (content instanceof LinkAnnotation) {
                    TextLinkStyles frame = ((LinkAnnotation) content).getStyles();
                    if (frame != null && (frame.getStyle() != null || frame.getFocusedStyle() != null || frame.getHoveredStyle() != null || frame.getPressedStyle() != null)) {
                        TextLinkStyles frame2 = ((LinkAnnotation) cell.getItem()).getStyles();
                        SpanStyle style;
                        // The plain style is used when present; otherwise
                        // ComposeValues.spanStyle() is used. For example, a link over 3..9 with
                        // only a hovered style yields [link 3..9, default style 3..9].
                        if (frame2 == null || (style = frame2.getStyle()) == null) {
                            style = ComposeValues.spanStyle();
                        }
                        AnnotatedString.Range[] cellArr = new AnnotatedString.Range[2];
                        int row = cell.getStart();
                        int column = cell.getEnd();
                        cellArr[0] = cell;
                        // The added range reuses the link's start and end, so the style covers
                        // exactly the linked text; the original range stays first in the list.
                        cellArr[1] = new AnnotatedString.Range(style, row, column);
                        return EmptySerializers.listOf(cellArr);
                    }
                }
                return EmptySerializers.listOf(new AnnotatedString.Range[]{cell});
            }
            // Sets the Heading semantics property to Unit, which is how Compose flags a node as a
            // heading.
            if (variant == 22) {
                ((SemanticsPropertyReceiver) receiver).set(SemanticsProperties.INSTANCE.getHeading(), Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            if (variant == 23) {
                return ((Market) receiver).key;
            }
            if (variant == 24) {
                // Gives 0L when StringChecks.isEmpty holds for the string and 200L otherwise,
                // boxed as a Long.
                return Long.valueOf(StringChecks.isEmpty((String) receiver) ? 0L : 200L);
            }
            if (variant == 25) {
                SQLiteConnection database = (SQLiteConnection) receiver;
                database.getClass();
                // The connection is only used, never closed, here; DISTINCT makes each market_key
                // appear once in the list.
                SQLiteStatement statement = database.prepare("SELECT DISTINCT market_key FROM ticker_snapshots");
                ArrayList list;
                // The finally block closes the statement even when step or getText throws; a query
                // with no rows returns an empty list.
                try {
                    list = new ArrayList<>();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            if (variant == 26) {
                // Variants 26 and 28 read through the wrapper's market: 26 returns its tickSize
                // and 28 its key.
                return ((MarketWrapper) receiver).market.tickSize;
            }
            if (variant == 27) {
                return ((WatchlistItem) receiver).id;
            }
            if (variant == 28) {
                return ((MarketWrapper) receiver).market.key;
            }
            // Fallback for every id not matched above: builds a PriceFormat from the market's
            // pricePrecision and returns its format field.
            MarketWrapper wrapper = (MarketWrapper) receiver;
            return PriceFormat.of(wrapper.market.pricePrecision).format;
        } catch (Throwable thrown) {
            // Rethrows the same throwable object, so checked exceptions leave invoke unwrapped
            // even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
