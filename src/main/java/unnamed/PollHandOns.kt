package unnamed

/** The poller's refresh of one exchange: the catalogue's refreshMarket for that exchange. */
suspend fun MarketStore.refresh(exchange: ExchangeId) {
    refreshMarket(exchange)
}
