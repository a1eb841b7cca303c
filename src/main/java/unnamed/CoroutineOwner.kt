package unnamed

/**
 * Resumes with one value in a suspend call. Only the member its state object
 * (ResumingContinuation) re-enters is declared.
 */
interface CoroutineOwner {
    suspend fun resumeWith(value: Any?): Any?
}
