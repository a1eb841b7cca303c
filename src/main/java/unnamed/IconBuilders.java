package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;

/**
 * Builds the app's own 24 by 24 icons: line icons stroked with round caps and joins, filled
 * shapes, and the paths several icons share. The path lambdas receive the path builder.
 */
public final class IconBuilders {
    private IconBuilders() {}

    /** A line icon: the lambda's path stroked in the icon colour at the given width. */
    public static ImageVector strokedIcon(String name, float strokeWidth, Function1 path) {
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        mb2 pathBuilder = new mb2();
        path.invoke(pathBuilder);
        VectorBuilder.addPath(builder, pathBuilder.nodes, null, ComposeValues.solidColor(Chart.iconColor), strokeWidth, 1, 1, 4.0f);
        return builder.build();
    }

    /** A filled icon: the lambda's path filled in the icon colour. */
    public static ImageVector icon(String name, Function1 path) {
        VectorBuilder builder = new VectorBuilder(name, 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
        mb2 pathBuilder = new mb2();
        path.invoke(pathBuilder);
        VectorBuilder.addPath(builder, pathBuilder.nodes, ComposeValues.solidColor(Chart.iconColor), null, 0.0f, 0, 0, 4.0f);
        return builder.build();
    }

    /** A closed five-pointed star centred in the viewport, tips 3 units from the top. */
    public static void addStarPath(VectorPathBuilder path) {
        path.moveTo(12.0f, 3.0f);
        path.lineTo(14.5f, 9.2f);
        path.lineTo(21.1f, 9.6f);
        path.lineTo(16.0f, 13.9f);
        path.lineTo(17.6f, 20.4f);
        path.lineTo(12.0f, 16.8f);
        path.lineTo(6.4f, 20.4f);
        path.lineTo(8.0f, 13.9f);
        path.lineTo(2.9f, 9.6f);
        path.lineTo(9.5f, 9.2f);
        path.close();
    }

    /** A filled rectangle from (left, top) to (right, bottom). */
    public static void addRect(VectorBuilder builder, float left, float top, float right, float bottom) {
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, ComposeValues.solidColor(Chart.iconColor), null, 0.0f, 0, 0, 4.0f);
    }

    /** A filled dot of radius 1.25 centred on (x, y). */
    public static void addDot(VectorBuilder builder, float x, float y) {
        VectorPathBuilder path = new VectorPathBuilder();
        path.moveTo(x - 1.25f, y);
        path.arcTo(1.25f, 1.25f, 0.0f, true, true, x + 1.25f, y);
        path.arcTo(1.25f, 1.25f, 0.0f, true, true, x - 1.25f, y);
        path.close();
        VectorBuilder.addPath(builder, path.nodes, ComposeValues.solidColor(Chart.iconColor), null, 0.0f, 0, 0, 4.0f);
    }
}
