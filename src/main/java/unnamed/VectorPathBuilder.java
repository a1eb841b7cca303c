package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/**
 * The path builder the icon code draws into: hands each command on to Compose's PathBuilder, whose
 * node list it shares (nodes, also read as segments).
 */
public class VectorPathBuilder {
    private final PathBuilder builder = new PathBuilder();
    public final List nodes = builder.getNodes();
    public final List segments = nodes;

    public final void moveTo(float x, float y) {
        builder.moveTo(x, y);
    }

    public final void lineTo(float x, float y) {
        builder.lineTo(x, y);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final void arcTo(float rx, float ry, float theta, boolean largeArc, boolean sweep, float x, float y) {
        builder.arcTo(rx, ry, theta, largeArc, sweep, x, y);
    }

    public final void lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
    }

    public final void horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
    }

    public final void verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void close() {
        builder.close();
    }
}
