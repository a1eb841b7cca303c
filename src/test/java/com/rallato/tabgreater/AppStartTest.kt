package com.rallato.tabgreater

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.CacheMaintenance
import unnamed.KoinApplicationBuilder
import unnamed.KoinGlobals
import unnamed.KoinSetup

/** Koin started as TabGreaterApp.onCreate starts it: the graph is complete. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stop() = resetAppProcess()

    @Test
    fun everyRegisteredDefinitionResolves() {
        val koinApplication = KoinApplicationBuilder()
        KoinGlobals.koin = koinApplication.koin
        KoinSetup(24, ApplicationProvider.getApplicationContext<Application>()).apply(koinApplication)
        koinApplication.koin.start()

        val koin = GlobalContext.get()
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.toSet()
        val unresolved = definitions.filter { koin.getOrNull<Any>(it.primaryType, it.qualifier, null) == null }
        assertEquals(emptyList<Any>(), unresolved)
        koin.get<CacheMaintenance>(CacheMaintenance::class, null, null)
    }
}
