package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The app's untyped flow collector (MarketFeedCoordinator and its downstreams). */
typealias Collector = FlowCollector<Any?>
