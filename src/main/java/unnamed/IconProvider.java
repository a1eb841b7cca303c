/*
 * Zero-argument factory in which kind picks one default value. The values are vector icons built
 * through IconBuilders, serializers for model enums, lists and a route object, new mutable states
 * with fixed initial values, shared defaults, a color and a dp size. Kinds 9 and 10 yield null,
 * and any kind above 28 falls through to 1 dp.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import com.rallato.tabgreater.core.model.Watchlist;
import com.rallato.tabgreater.core.model.backup.WatchlistBackup;
import com.rallato.tabgreater.core.model.backup.WatchlistBackupEntry;
import com.rallato.tabgreater.core.model.backup.WatchlistBackupItem;
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute;

import java.lang.annotation.Annotation;

import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.functions.Function0;

public final class IconProvider implements Function0 {
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 and kind 8 go through strokedIcon with the same 2.0f argument and a
                // drawer object. Kinds 4 and 5 use icon, which takes only a name and a drawer.
                return IconBuilders.strokedIcon("tt_move_to_list", 2.0f, new IconDrawer(5));
            case 1:
                return IconBuilders.strokedIcon("tt_content_copy", 2.0f, new DispatchFunction(28));
            case 2:
                return IconBuilders.strokedIcon("tt_upload", 2.0f, new IconDrawer(0));
            case 3:
                return IconBuilders.strokedIcon("tt_download", 2.0f, new IconDrawer(9));
            case 4:
                return IconBuilders.icon("tt_caret_up", new DispatchFunction(26));
            case 5:
                return IconBuilders.icon("tt_caret_down", new IconDrawer(7));
            case 6: {
                // Both star kinds share the builder arguments and the star path. They differ only
                // in whether the brush fills the path or strokes it.
                VectorBuilder builder = new VectorBuilder("tt_star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor brush = ComposeValues.solidColor(Chart.iconColor);
                int fillType = VectorDefaults.fillType;
                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                IconBuilders.addStarPath(pathBuilder);
                // filled star: brush as fill, no stroke
                VectorBuilder.addPath(builder, pathBuilder.nodes, brush, null, 0.0f, 0, 0, 4.0f);
                return builder.build();
            }
            case 7: {
                VectorBuilder builder = new VectorBuilder("tt_star_outline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor brush = ComposeValues.solidColor(Chart.iconColor);
                int fillType = VectorDefaults.fillType;
                VectorPathBuilder pathBuilder = new VectorPathBuilder();
                IconBuilders.addStarPath(pathBuilder);
                // outlined star: no fill, brush as stroke
                VectorBuilder.addPath(builder, pathBuilder.nodes, null, brush, 1.8f, 1, 1, 4.0f);
                return builder.build();
            }
            case 8:
                return IconBuilders.strokedIcon("tt_candle_type", 2.0f, new IconDrawer(3));
            case 9:
            case 10:
                // Kinds 9 and 10 produce no value.
                return null;
            case 11:
                return DefaultStates.DEFAULT;
            case 12:
                // Kinds 12 and 13 each return a new LongHolder starting at 0, so no two callers
                // share one.
                return new LongHolder(0L);
            case 13:
                return new LongHolder(0L);
            case 14:
                // Kind 14 returns the shared selection colors built in DefaultColors.
                return DefaultColors.DEFAULT_STYLE;
            case 15: {
                // Each enum serializer is named by the model's fully qualified class name and
                // receives every constant in declaration order.
                TileSize[] tileSizes = TileSize.values();
                return new EnumSerializer("com.rallato.tabgreater.core.model.TileSize", tileSizes);
            }
            case 16: {
                Timeframe[] chartParamsArr = Timeframe.values();
                return new EnumSerializer("com.rallato.tabgreater.core.model.Timeframe", chartParamsArr);
            }
            case 17:
                return new EmptyState();
            case 18: {
                Watchlist.Companion companion = Watchlist.Companion;
                return DrawingKey.Companion.serializer();
            }
            case 19: {
                Watchlist.Companion companion = Watchlist.Companion;
                return TileSize.Companion.serializer();
            }
            case 20: {
                Watchlist.Companion companion = Watchlist.Companion;
                return SortModes.Companion.serializer();
            }
            case 21: {
                WatchlistBackup.Companion companion = WatchlistBackup.Companion;
                // Kinds 21 and 22 wrap the element serializers in ArrayListSerializer, which gives
                // list serializers for backup entries and backup items.
                return new ArrayListSerializer(WatchlistBackupEntry.$serializer.INSTANCE);
            }
            case 22: {
                WatchlistBackupEntry.Companion companion = WatchlistBackupEntry.Companion;
                return new ArrayListSerializer(WatchlistBackupItem.$serializer.INSTANCE);
            }
            case 23:
                // Kinds 23, 24, 26 and 27 build a new mutable state on each call. Their initial
                // values are ViewMode.NONE, false, null and AssetClass.CRYPTO.
                return RuntimeHelpers.mutableStateOf(ViewMode.NONE);
            case 24:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            case 25:
                // The route is a singleton object, serialized under its class name with no
                // annotations.
                return new ObjectSerializer("com.rallato.tabgreater.ui.navigation.WatchlistsRoute", WatchlistsRoute.INSTANCE, new Annotation[0]);
            case 26:
                return RuntimeHelpers.mutableStateOf(null);
            case 27:
                return RuntimeHelpers.mutableStateOf(AssetClass.CRYPTO);
            case 28:
                return ComposeValues.color(4280295713L);
            default:
                // Any kind outside 0 to 28 yields 1 dp.
                return ComposeValues.dp(1.0f);
        }
    }
}
