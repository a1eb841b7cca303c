/*
 * Supplies one of thirty values chosen by an integer kind that is fixed at construction. invoke
 * switches on kind and builds its value on each call: null, a scroll state, a cancellation handle,
 * observable state holders, serializers for a route object, two enums and two DTO lists, a
 * Material shape scale, a zero dp value, or a 24x24 vector icon. Icons come either from
 * IconBuilders.strokedIcon, given a name, a stroke width and a drawer object, or from a
 * VectorBuilder filled with rectangles, paths and dots and then built. Kinds outside 0 through 28
 * fall to the default branch, which builds the move-to-top icon.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

import androidx.glance.session.SessionWorker;

import com.rallato.tabgreater.core.exchange.binance.FilterDto;
import com.rallato.tabgreater.core.exchange.mexc.SymbolDto;
import com.rallato.tabgreater.ui.navigation.SettingsRoute;

import java.lang.annotation.Annotation;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.graphics.SolidColor;

import kotlin.jvm.functions.Function0;

public final class IconProvider2 implements Function0 {
    /**
     * Selects the branch of invoke; any int is accepted.
     */
    public final int kind;

    /**
     * The argument is not read; this constructor always selects kind 3, so invoke returns
     * Cancellation.create().
     */
    public IconProvider2(SessionWorker sessionWorker) {
        this.kind = 3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 2 supply no value and return null.
            case 0:
                return null;
            case 1:
                return new ScrollState(0);
            case 2:
                return null;
            case 3:
                return Cancellation.create();
            case 4:
                return new ObjectSerializer("com.rallato.tabgreater.ui.navigation.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 5:
                // Each of kinds 5 to 7 creates a new state holder per call; kinds 6 and 7 are
                // identical, both starting at false.
                return RuntimeHelpers.mutableStateOf(OverlayMode.NONE);
            case 6:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            case 7:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            case 8:
                // The five ShapeScaleDefaults values fill the Shapes slots from extra small to
                // extra large, in that order.
                return new Shapes(ShapeScaleDefaults.extraSmall, ShapeScaleDefaults.small, ShapeScaleDefaults.medium, ShapeScaleDefaults.large, ShapeScaleDefaults.extraLarge);
            case 9:
                // The string given to each EnumSerializer becomes its descriptor's serial name, so
                // changing it changes what the serializer reports for its type.
                return new EnumSerializer("com.rallato.tabgreater.core.model.SortMode", SortModes.values());
            case 10:
                return new EnumSerializer("com.rallato.tabgreater.core.model.SparkPeriod", DrawingKey.values());
            case 11:
                return ComposeValues.dp(0.0f);
            case 12:
                // Calling getClass() on the companion only throws if it is null; the value
                // returned is a serializer for a list of strings.
                SymbolDto.Companion.getClass();
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 13:
                // Same pattern for the other SymbolDto companion, yielding a serializer for a list
                // of FilterDto.
                com.rallato.tabgreater.core.exchange.binance.SymbolDto.Companion.getClass();
                return new ArrayListSerializer(FilterDto.$serializer.INSTANCE);
            case 14:
                return IconBuilders.strokedIcon("tt_show_chart", 2.0f, new IconDrawer(12));
            case 15:
                return IconBuilders.strokedIcon("tt_indicators", 2.0f, new IconDrawer(6));
            case 16:
                // Small grid: four rectangles on a 24-unit square canvas with arguments
                // (3,3,9,13), (3,15,9,21), (11,3,21,9) and (11,11,21,21).
                VectorBuilder smallGrid = new VectorBuilder("tt_grid_small", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f = (float) 3;
                float f2 = (float) 9;
                IconBuilders.addRect(smallGrid, f, f, f2, (float) 13);
                float f3 = (float) 15;
                IconBuilders.addRect(smallGrid, f, f3, f2, (float) 21);
                float f4 = (float) 11;
                IconBuilders.addRect(smallGrid, f4, f, (float) 21, f2);
                IconBuilders.addRect(smallGrid, f4, f4, (float) 21, (float) 21);
                return smallGrid.build();
            case 17:
                return IconBuilders.strokedIcon("tt_fullscreen", 2.0f, new IconDrawer(8));
            case 18:
                return IconBuilders.strokedIcon("tt_fullscreen_exit", 2.0f, new IconDrawer(1));
            case 19:
                // The draw, lock and unlock icons use a 1.8 stroke width; the other stroked icons
                // use 2.0.
                return IconBuilders.strokedIcon("tt_draw", 1.8f, new DispatchFunction(29));
            case 20:
                return IconBuilders.strokedIcon("tt_lock", 1.8f, new IconDrawer(4));
            case 21:
                return IconBuilders.strokedIcon("tt_lock_open", 1.8f, new IconDrawer(10));
            case 22:
                return IconBuilders.strokedIcon("tt_sort", 2.0f, new DispatchFunction(27));
            case 23:
                return IconBuilders.strokedIcon("tt_playlist_add", 2.0f, new IconDrawer(11));
            case 24:
                VectorBuilder compactGrid = new VectorBuilder("tt_grid_compact", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f5 = (float) 3;
                float f6 = (float) 11;
                // The four calls split 3..21 on both axes into 3..11 and 13..21, a two-by-two
                // layout of 8-unit cells with a 2-unit gap.
                IconBuilders.addRect(compactGrid, f5, f5, f6, f6);
                float f7 = (float) 13;
                IconBuilders.addRect(compactGrid, f7, f5, (float) 21, f6);
                IconBuilders.addRect(compactGrid, f5, f7, f6, (float) 21);
                IconBuilders.addRect(compactGrid, f7, f7, (float) 21, (float) 21);
                return compactGrid.build();
            case 25:
                VectorBuilder palette = new VectorBuilder("tt_palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidColor fill = ComposeValues.solidColor(Chart.baseColor);
                int i = VectorDefaults.fillType;
                // The outline starts at (12,3), curves round the left side to (12,21), then back
                // up with an indent near (13.5..17.5, 14.5) before closing; it is filled with
                // Chart.baseColor and three dots are drawn on top.
                VectorPathBuilder path = new VectorPathBuilder();
                path.moveTo(12.0f, 3.0f);
                path.curveTo(7.0f, 3.0f, 3.0f, 7.0f, 3.0f, 12.0f);
                path.curveTo(3.0f, 17.0f, 7.0f, 21.0f, 12.0f, 21.0f);
                path.curveTo(13.5f, 21.0f, 14.5f, 20.0f, 14.5f, 18.8f);
                path.curveTo(14.5f, 17.3f, 13.5f, 17.0f, 13.5f, 16.0f);
                path.curveTo(13.5f, 15.0f, 14.3f, 14.5f, 15.5f, 14.5f);
                path.lineTo(17.5f, 14.5f);
                path.curveTo(19.5f, 14.5f, 21.0f, 13.0f, 21.0f, 11.0f);
                path.curveTo(21.0f, 6.5f, 17.0f, 3.0f, 12.0f, 3.0f);
                path.close();
                VectorBuilder.addPath(palette, path.nodes, null, fill, 2.0f, 1, 1, 4.0f);
                IconBuilders.addDot(palette, 7.5f, 11.5f);
                IconBuilders.addDot(palette, 10.5f, 7.5f);
                IconBuilders.addDot(palette, 15.5f, 8.0f);
                return palette.build();
            case 26:
                VectorBuilder mediumGrid = new VectorBuilder("tt_grid_medium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f8 = (float) 3;
                float f9 = (float) 4;
                float f10 = (float) 21;
                // Medium grid: two bands, 3..21 on one axis and 4..11 or 13..20 on the other,
                // leaving a 2-unit gap between them.
                IconBuilders.addRect(mediumGrid, f8, f9, f10, 11.0f);
                IconBuilders.addRect(mediumGrid, f8, (float) 13, f10, (float) 20);
                return mediumGrid.build();
            case 27:
                VectorBuilder largeGrid = new VectorBuilder("tt_grid_large", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f12 = (float) 3;
                float f13 = (float) 21;
                // Large grid: one rectangle spanning 3..21 on both axes.
                IconBuilders.addRect(largeGrid, f12, f12, f13, 21.0f);
                return largeGrid.build();
            case 28:
                return IconBuilders.strokedIcon("tt_drag_handle", 2.0f, new IconDrawer(2));
            default:
                return IconBuilders.strokedIcon("tt_move_to_top", 2.0f, new IconDrawer(13));
        }
    }

    /**
     * Main constructor; kinds outside 0 through 28 all reach the default branch of invoke.
     */
    public IconProvider2(int kind) {
        this.kind = kind;
    }
}
