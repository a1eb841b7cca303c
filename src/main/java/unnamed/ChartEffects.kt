package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rallato.tabgreater.R
import kotlinx.coroutines.CoroutineScope

/**
 * The chart screen's effects: 12 shows the view model's messages, 13 puts the timeframe chips back
 * at their scroll position after fullscreen changes the layout.
 */
class CoroutineNotifier(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 12) {
            val viewModel = first as ChartViewModel
            val shareHelper = second as ShareHelper
            val context = third as Context
            shareHelper.context = context
            viewModel.eventFlow.collect { event ->
                val message = when (event) {
                    is WatchlistMissing -> R.string.chart_no_watchlist
                    is WatchlistLimitReached -> R.string.chart_watchlist_full
                    else -> return@collect
                }
                shareHelper.showMessage(context, context.getString(message))
            }
        } else {
            val chips = first as ScrollState
            val saved = third as MutableIntState
            chips.scrollTo(saved.intValue)
        }
    }
}

/** The share: captures [rect] of the window, hands the picture to the share sheet; on failure shows [failure]. */
class TickerRefreshCoroutine(
    private val viewModel: ChartViewModel,
    private val activity: Activity,
    private val rect: Rect,
    private val shareHelper: ShareHelper,
    private val failure: String,
    private val uiState: State<*>,
    private val sharing: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val state = uiState.value as ChartState
            val title = state.market?.let { MarketKey(it.key).parts().symbol } ?: viewModel.chartKey
            if (!shareHelper.share(activity, rect, title)) shareHelper.showMessage(activity, failure)
        } finally {
            sharing.value = false
        }
    }
}

/** The share could not start: shows [message] (kind 17). */
class ShareFailureCoroutine(
    private val shareHelper: ShareHelper,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        shareHelper.showMessage(null, message)
    }
}

/** FailureKind's when mapping in the status panel: 1 and 2 rate limited, 3 market unavailable. */
object ChartWhenMappings {
    @JvmField val reasonIndex: IntArray = IntArray(FailureKind.entries.size).also {
        it[FailureKind.RATE_LIMITED.ordinal] = 1
        it[FailureKind.DEFERRED.ordinal] = 2
        it[FailureKind.INVALID_MARKET.ordinal] = 3
    }
}

/** The timeframes the toolbar offers, shortest first. */
object ChartTimeframeList {
    @JvmField val all: List<Timeframe> = Timeframe.entries.toList()
}

/** The share icon, built once. */
object ShareIconCache {
    @JvmField var icon: androidx.compose.ui.graphics.vector.ImageVector? = null
}

/** The chart toolbar's icons, built on first use. */
@Suppress("UNCHECKED_CAST")
object ChartIcons {
    @JvmField val drawIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(19) as () -> Any?)
    @JvmField val candleTypeIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider(8) as () -> Any?)
    @JvmField val indicatorsIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(15) as () -> Any?)
    @JvmField val fullscreenIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(17) as () -> Any?)
    @JvmField val fullscreenExitIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(18) as () -> Any?)
    @JvmField val lockIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(20) as () -> Any?)
    @JvmField val lockOpenIcon: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, IconProvider2(21) as () -> Any?)
}

/** A BoxWithConstraints scope's maximum width in dp (infinite when unbounded). */
object BoxScopes {
    @JvmStatic
    fun maxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float = scope.maxWidth.value
}
