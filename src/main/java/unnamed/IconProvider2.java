package unnamed;

import androidx.glance.session.SessionWorker;

import com.rallato.tabgreater.core.exchange.binance.FilterDto;
import com.rallato.tabgreater.core.exchange.mexc.SymbolDto;
import com.rallato.tabgreater.ui.navigation.SettingsRoute;

import java.lang.annotation.Annotation;

public final class IconProvider2 implements DismissCallback {
    public final int kind;

    /**
     * This constructor ignores its argument and always produces the kind 3 value.
     */
    public IconProvider2(SessionWorker sessionWorker) {
        this.kind = 3;
    }

    /**
     * Builds a fresh object on every call, chosen by kind. Kinds 0 and 2 yield null.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return null;
            case 1:
                return new TimelineState(0);
            case 2:
                return null;
            case 3:
                return Cancellation.create();
            case 4:
                return new SingletonSerializer("com.rallato.tabgreater.ui.navigation.SettingsRoute", SettingsRoute.INSTANCE, new Annotation[0]);
            case 5:
                return DownloadSource.stateOf(OverlayMode.NONE);
            case 6:
                return DownloadSource.stateOf(Boolean.FALSE);
            case 7:
                return DownloadSource.stateOf(Boolean.FALSE);
            case 8:
                return new ShapeScale(ShapeScaleDefaults.extraSmall, ShapeScaleDefaults.small, ShapeScaleDefaults.medium, ShapeScaleDefaults.large, ShapeScaleDefaults.extraLarge);
            case 9:
                return new NamedEnumSerializer("com.rallato.tabgreater.core.model.SortMode", SortModes.values());
            case 10:
                return new NamedEnumSerializer("com.rallato.tabgreater.core.model.SparkPeriod", DrawingKey.values());
            case 11:
                return new FloatValue(0.0f);
            case 12:
                // Reading the static Companion field forces its class to be initialized before the
                // serializer holder is built.
                SymbolDto.Companion.getClass();
                return new ArrayListSerializer(StringValueSerializer.INSTANCE);
            case 13:
                // Same initialization step as kind 12, for the other SymbolDto.
                com.rallato.tabgreater.core.exchange.binance.SymbolDto.Companion.getClass();
                return new ArrayListSerializer(FilterDto.$serializer.INSTANCE);
            case 14:
                return IconFactory.strokeIcon("tt_show_chart", 2.0f, new IconProvider(12));
            case 15:
                return IconFactory.strokeIcon("tt_indicators", 2.0f, new IconProvider(6));
            case 16:
                // Coordinates stay within 3..21 of the 24-unit viewport, leaving a 3-unit margin
                // on every side.
                IconVectorBuilder smallGrid = new IconVectorBuilder("tt_grid_small", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f = (float) 3;
                float f2 = (float) 9;
                IconFactory.addRect(smallGrid, f, f, f2, (float) 13);
                float f3 = (float) 15;
                IconFactory.addRect(smallGrid, f, f3, f2, (float) 21);
                float f4 = (float) 11;
                IconFactory.addRect(smallGrid, f4, f, (float) 21, f2);
                IconFactory.addRect(smallGrid, f4, f4, (float) 21, (float) 21);
                return smallGrid.build();
            case 17:
                return IconFactory.strokeIcon("tt_fullscreen", 2.0f, new IconProvider(8));
            case 18:
                return IconFactory.strokeIcon("tt_fullscreen_exit", 2.0f, new IconProvider(1));
            case 19:
                // The draw and lock icons use a 1.8 stroke, and the other stroke icons use 2.0.
                return IconFactory.strokeIcon("tt_draw", 1.8f, new PathProvider(29));
            case 20:
                return IconFactory.strokeIcon("tt_lock", 1.8f, new IconProvider(4));
            case 21:
                return IconFactory.strokeIcon("tt_lock_open", 1.8f, new IconProvider(10));
            case 22:
                return IconFactory.strokeIcon("tt_sort", 2.0f, new PathProvider(27));
            case 23:
                return IconFactory.strokeIcon("tt_playlist_add", 2.0f, new IconProvider(11));
            case 24:
                // A 2 by 2 grid with cells spanning 3..11 and 13..21, so each cell is 8 units wide
                // with a 2-unit gap.
                IconVectorBuilder compactGrid = new IconVectorBuilder("tt_grid_compact", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f5 = (float) 3;
                float f6 = (float) 11;
                IconFactory.addRect(compactGrid, f5, f5, f6, f6);
                float f7 = (float) 13;
                IconFactory.addRect(compactGrid, f7, f5, (float) 21, f6);
                IconFactory.addRect(compactGrid, f5, f7, f6, (float) 21);
                IconFactory.addRect(compactGrid, f7, f7, (float) 21, (float) 21);
                return compactGrid.build();
            case 25:
                IconVectorBuilder palette = new IconVectorBuilder("tt_palette", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                SolidFill fill = new SolidFill(Chart.baseColor);
                int i = PathDefaults.fillType;
                // The outline starts and ends at (12, 3) and is closed. Three dots are then added
                // on top of it.
                PathCommands path = new PathCommands();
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
                IconVectorBuilder.addPath(palette, path.nodes, null, fill, 2.0f, 1, 1, 4.0f);
                IconFactory.addDot(palette, 7.5f, 11.5f);
                IconFactory.addDot(palette, 10.5f, 7.5f);
                IconFactory.addDot(palette, 15.5f, 8.0f);
                return palette.build();
            case 26:
                // Two full-width bars, 4..11 and 13..20, separated by a 2-unit gap.
                IconVectorBuilder mediumGrid = new IconVectorBuilder("tt_grid_medium", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f8 = (float) 3;
                float f9 = (float) 4;
                float f10 = (float) 21;
                IconFactory.addRect(mediumGrid, f8, f9, f10, 11.0f);
                IconFactory.addRect(mediumGrid, f8, (float) 13, f10, (float) 20);
                return mediumGrid.build();
            case 27:
                // One 18-unit square running from 3 to 21.
                IconVectorBuilder largeGrid = new IconVectorBuilder("tt_grid_large", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                float f12 = (float) 3;
                float f13 = (float) 21;
                IconFactory.addRect(largeGrid, f12, f12, f13, 21.0f);
                return largeGrid.build();
            case 28:
                return IconFactory.strokeIcon("tt_drag_handle", 2.0f, new IconProvider(2));
            // Every kind outside 0..28, negatives included, falls through to the move-to-top icon.
            default:
                return IconFactory.strokeIcon("tt_move_to_top", 2.0f, new IconProvider(13));
        }
    }

    /**
     * kind selects which object get builds.
     */
    public IconProvider2(int kind) {
        this.kind = kind;
    }
}
