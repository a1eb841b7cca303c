package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** Resumes [cont] with what [onResponse] makes of the response, or with the call's failure. */
class ContinuationCallback(
    private val cont: CancellableContinuation<Any?>,
    private val onResponse: ResponseHandler,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        if (cont.isActive) cont.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        onResponse.handle(response, cont)
    }
}
