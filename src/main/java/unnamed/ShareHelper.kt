package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.PixelCopy
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Shares a picture of the chart: copies a part of the activity's window, writes it as a PNG in the
 * app's cache and hands it to the share sheet; shows the screen's short messages.
 */
class ShareHelper {
    /** The screen's context, for messages that come without one. */
    var context: Context? = null

    /** Captures [rect] (window pixels) and opens the share sheet; false when the capture failed. */
    suspend fun share(activity: Activity, rect: Rect, title: String): Boolean {
        if (rect.width() <= 0 || rect.height() <= 0) return false
        val bitmap = capture(activity, rect) ?: return false
        val file = withContext(Dispatchers.IO) {
            val dir = File(activity.cacheDir, "shared").apply { mkdirs() }
            File(dir, "chart.png").also { out -> out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        }
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/png"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, title)
            clipData = ClipData.newRawUri(title, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        activity.startActivity(Intent.createChooser(send, title))
        return true
    }

    private suspend fun capture(activity: Activity, rect: Rect): Bitmap? = suspendCancellableCoroutine { cont ->
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        try {
            PixelCopy.request(activity.window, rect, bitmap, { result ->
                if (cont.isActive) cont.resume(if (result == PixelCopy.SUCCESS) bitmap else null)
            }, Handler(Looper.getMainLooper()))
        } catch (e: IllegalArgumentException) {
            Log.w("chart", "chart capture failed: ${e.message}")
            if (cont.isActive) cont.resume(null)
        }
    }

    /** A short message, in [context] or the screen's; without either, only logged. */
    fun showMessage(context: Context?, message: String) {
        val target = context ?: this.context
        if (target == null) {
            Log.w("chart", message)
            return
        }
        Toast.makeText(target, message, Toast.LENGTH_SHORT).show()
    }
}
