/*
 * Each icon is an ImageVector created once, on its first read, by IconBuilders.strokedIcon from a
 * name, a stroke width of 2 and a path block. That block casts its argument to VectorPathBuilder
 * and draws only open line segments with moveTo and lineTo.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The watchlist screen's own line icons beside the shared ones, built on first use: delete (a bin),
 * close (a cross) and add (a plus).
 */
object WatchlistIcons {
    @JvmStatic
    val delete: ImageVector by lazy {
        IconBuilders.strokedIcon("tt_delete", 2.0f) { it: Any? ->
            val p = it as VectorPathBuilder
            // The lid is a line across at y 7. The handle rises from it between x 9 and 15 up to y
            // 4.
            p.moveTo(4.0f, 7.0f)
            p.lineTo(20.0f, 7.0f)
            p.moveTo(9.0f, 7.0f)
            p.lineTo(9.0f, 4.0f)
            p.lineTo(15.0f, 4.0f)
            p.lineTo(15.0f, 7.0f)
            // The body narrows from x 6–18 at the lid to x 7–17 at the base. It is an open path,
            // because the lid line already draws its top.
            p.moveTo(6.0f, 7.0f)
            p.lineTo(7.0f, 20.0f)
            p.lineTo(17.0f, 20.0f)
            p.lineTo(18.0f, 7.0f)
            // Two vertical strokes from y 11 to 16 mark the bin's slats.
            p.moveTo(10.0f, 11.0f)
            p.lineTo(10.0f, 16.0f)
            p.moveTo(14.0f, 11.0f)
            p.lineTo(14.0f, 16.0f)
            Unit
        }
    }

    @JvmStatic
    val close: ImageVector by lazy {
        IconBuilders.strokedIcon("tt_close", 2.0f) { it: Any? ->
            val p = it as VectorPathBuilder
            // The two diagonals of the square from 6 to 18 cross at its centre, 12,12.
            p.moveTo(6.0f, 6.0f)
            p.lineTo(18.0f, 18.0f)
            p.moveTo(18.0f, 6.0f)
            p.lineTo(6.0f, 18.0f)
            Unit
        }
    }

    @JvmStatic
    val add: ImageVector by lazy {
        IconBuilders.strokedIcon("tt_add", 2.0f) { it: Any? ->
            val p = it as VectorPathBuilder
            // A vertical stroke and a horizontal one, each 14 long, meet at 12,12.
            p.moveTo(12.0f, 5.0f)
            p.lineTo(12.0f, 19.0f)
            p.moveTo(5.0f, 12.0f)
            p.lineTo(19.0f, 12.0f)
            Unit
        }
    }
}
