package unnamed

/**
 * The four suspend actions [ResumeSuspendTask] picks from by variant (there under the name
 * ItemSource): sync, refresh, clear and load of a source's items.
 */
interface ItemActions {
    suspend fun sync()

    suspend fun refresh()

    suspend fun clear()

    suspend fun load()
}
