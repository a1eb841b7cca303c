package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context that the delayed catalogue refresh runs on, under its R8 name (read as Dispatchers.IO). */
object i52 {
    @JvmField
    val g: CoroutineContext = Dispatchers.IO
}
