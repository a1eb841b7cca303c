package com.rallato.tabgreater

import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.GlobalContext
import unnamed.KoinGlobals

/**
 * Undoes the process-wide state an app start leaves (Koin's global context, the started WorkManager),
 * so that the next test in this JVM can start the app again as a new process would.
 */
fun resetAppProcess() {
    GlobalContext.stopKoin()
    KoinGlobals.koin = null
    KoinGlobals.koinApplication = null
    for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
        WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
    }
}
