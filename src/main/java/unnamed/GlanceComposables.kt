package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope

// Glance's Row, Column and Image take value classes (alignments, content scale), so their compiled
// names are mangled and Java can't call them; the Java hand-ons (ck1.b, mo.J, wq3.c) call these
// instead, which take the R8 build's plain ints.

/** Glance's Row; verticalAlignment 0 Top, 1 CenterVertically, 2 Bottom. */
@Composable
fun GlanceRow(modifier: GlanceModifier, verticalAlignment: Int, content: @Composable RowScope.() -> Unit) {
    val vertical = when (verticalAlignment) {
        0 -> Alignment.Vertical.Top
        1 -> Alignment.Vertical.CenterVertically
        else -> Alignment.Vertical.Bottom
    }
    Row(modifier = modifier, verticalAlignment = vertical, content = content)
}

/** Glance's Column with its default alignments. */
@Composable
fun GlanceColumn(modifier: GlanceModifier, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = modifier, content = content)
}

/** Glance's Image; contentScale 0 Crop, 1 Fit, 2 FillBounds. */
@Composable
fun GlanceImage(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier, contentScale: Int) {
    val scale = when (contentScale) {
        0 -> ContentScale.Crop
        2 -> ContentScale.FillBounds
        else -> ContentScale.Fit
    }
    Image(provider = provider, contentDescription = contentDescription, modifier = modifier, contentScale = scale)
}
