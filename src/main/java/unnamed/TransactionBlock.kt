package unnamed

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase
import kotlin.coroutines.Continuation

/** The body TransactionRunner hands to Room's transaction: the caller's block (kind 1). */
class TransactionBlock(
    private val kind: Int,
    private val completion: Continuation<*>?,
    private val block: Function1<*, *>,
    private val database: TabGreaterDatabase,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? = (block as suspend () -> Any?)()
}
