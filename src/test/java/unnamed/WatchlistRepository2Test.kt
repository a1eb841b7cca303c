/*
 * Checks that WatchlistRepository2 keeps one WidgetConfig per widget id, that getMappedItem
 * returns it unchanged, and that removing one id's config leaves the others in place.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.widget.WidgetConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchlistRepository2Test {
    @Test
    fun widgetConfigIsStoredPerWidgetAndRemoved() = runBlocking {
        val repository = WatchlistRepository2(ApplicationProvider.getApplicationContext<Context>())
        val config = WidgetConfig("binance:BTC/USDT", 4278190080L, 0.5f, false)
        repository.updateWidgetConfig(7, config)
        repository.updateWidgetConfig(8, WidgetConfig("kraken:SOL/USD", 4278190080L, 1f, true))

        assertEquals(config, repository.getMappedItem(7))
        // Widget 8 is stored as well, so the last assertion shows that removeWidgetConfig(7) drops
        // only id 7 and not every stored config.
        repository.removeWidgetConfig(7)
        assertNull(repository.getMappedItem(7))
        assertEquals("kraken:SOL/USD", (repository.getMappedItem(8) as WidgetConfig).key)
    }
}
