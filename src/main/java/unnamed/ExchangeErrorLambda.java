package unnamed;

import com.rallato.tabgreater.core.model.ExchangeId$Companion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * caseIndex picks the behaviour, and receiver must be the type that case casts to. Any index
 * outside 0 to 14 falls through to the default reorder branch.
 */
public final class ExchangeErrorLambda extends FunctionRef implements BinaryFunction {
    public final int caseIndex;

    public ExchangeErrorLambda(final int arity, final Object receiver, final Class clazz, final String name, final String signature, final int flags, final int caseIndex) {
        super(arity, flags, clazz, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        int n2 = 0;
        switch (caseIndex) {
            // Cases 13 and 14 both hand the block and continuation to ScopeRunner.run with the
            // receiver as RunScope.
            case 14: {
                final UnaryFunction block = (UnaryFunction)o;
                final t80 continuation = (t80)o2;
                return ScopeRunner.run(continuation, block, (RunScope)this.receiver);
            }
            case 13: {
                final UnaryFunction block = (UnaryFunction)o;
                final t80 continuation = (t80)o2;
                return ScopeRunner.run(continuation, block, (RunScope)this.receiver);
            }
            // Turns a failed MEXC response into an exception; it is returned, not thrown. Only the
            // 200-character snippet is searched, so a "restricted location" phrase later in the
            // body is missed.
            case 12: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final MexcExchange client = (MexcExchange)this.receiver;
                final ClientCompanion companion = MexcExchange.Companion;
                client.getClass();
                final int i = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                // This check runs first, so a body naming a restricted location is reported as
                // region-blocked even on 403 or 429.
                if (i == 451 || StringUtils.contains(snippet, "restricted location", true)) {
                    final ExchangeId$Companion companion2 = ExchangeId.Companion;
                    // Unlike KuCoin, Kraken and Gate, no exchange id is passed here.
                    ex = new RegionBlockedException("MEXC is unavailable in this region (HTTP " + i + "): " + snippet);
                }
                else {
                    if (i == 403) {
                        final ExchangeId mexc = ExchangeId.MEXC;
                        ex = new ExchangeRequestException(mexc, i, "MEXC refused the request (HTTP " + i + "): " + snippet, null, 24);
                    }
                    else if (i == 429 || i == 418) {
                        String str = "";
                        if ((s = ResponseData.header(response, "Retry-After")) != null) {
                            str = HashAndConcat.concat(", retry after ", s, " s");
                        }
                        final ExchangeId mexc2 = ExchangeId.MEXC;
                        ex = new ExchangeRequestException(mexc2, i, "MEXC rate limit hit (HTTP " + i + str + "): " + snippet, null, 24);
                    }
                    else {
                        final ExchangeId mexc3 = ExchangeId.MEXC;
                        ex = new ExchangeRequestException(mexc3, i, "MEXC request failed (HTTP " + i + "): " + snippet, null, 24);
                    }
                }
                return ex;
            }
            case 11: {
                final List list = (List)o;
                final t80 continuation = (t80)o2;
                return ((MexcExchange)this.receiver).fetchTickersInternal(list, continuation);
            }
            case 10: {
                final List list = (List)o;
                final t80 continuation = (t80)o2;
                return ((KuCoinClient)this.receiver).fetchTickers(list, continuation);
            }
            // Same mapping for KuCoin, but only 451 means region-blocked and only 429 means rate
            // limit. 418 and 403 fall to the generic message.
            case 9: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final KuCoinClient client = (KuCoinClient)this.receiver;
                client.getClass();
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                if (status == 451) {
                    final ExchangeId exchangeId = client.exchangeId;
                    ex = new RegionBlockedException(exchangeId, "KuCoin is unavailable in this region (HTTP " + status + "): " + snippet);
                }
                else if (status == 429) {
                    String str = "";
                    if ((s = ResponseData.header(response, "Retry-After")) != null) {
                        str = HashAndConcat.concat(", retry after ", s, " s");
                    }
                    final ExchangeId exchangeId2 = client.exchangeId;
                    ex = new ExchangeRequestException(exchangeId2, status, "KuCoin rate limit hit (HTTP " + status + str + "): " + snippet, null, 24);
                }
                else {
                    final ExchangeId exchangeId3 = client.exchangeId;
                    ex = new ExchangeRequestException(exchangeId3, status, "KuCoin request failed (HTTP " + status + "): " + snippet, null, 24);
                }
                return ex;
            }
            // Kraken uses the same rules as KuCoin, with the feed's own exchangeId.
            case 8: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final ChartFeed feed = (ChartFeed)this.receiver;
                final CompanionRef companion = ChartFeed.Companion;
                feed.getClass();
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                if (status == 451) {
                    final ExchangeId exchangeId = feed.exchangeId;
                    ex = new RegionBlockedException(exchangeId, "Kraken is unavailable in this region (HTTP " + status + "): " + snippet);
                }
                else if (status == 429) {
                    String str = "";
                    if ((s = ResponseData.header(response, "Retry-After")) != null) {
                        str = HashAndConcat.concat(", retry after ", s, " s");
                    }
                    final ExchangeId exchangeId2 = feed.exchangeId;
                    ex = new ExchangeRequestException(exchangeId2, status, "Kraken rate limit hit (HTTP " + status + str + "): " + snippet, null, 24);
                }
                else {
                    final ExchangeId exchangeId3 = feed.exchangeId;
                    ex = new ExchangeRequestException(exchangeId3, status, "Kraken request failed (HTTP " + status + "): " + snippet, null, 24);
                }
                return ex;
            }
            case 7: {
                final List list = (List)o;
                final t80 continuation = (t80)o2;
                return ((ChartFeed)this.receiver).loadTickers(list, continuation);
            }
            // Yields true only for a required element whose descriptor's h() is true; optional
            // elements always give false. The result is both stored on the marker and returned.
            case 6: {
                final SerialDescriptor serialDescriptor = (SerialDescriptor)o;
                final int intValue = ((Number)o2).intValue();
                serialDescriptor.getClass();
                final AbsentElementMarker marker = (AbsentElementMarker)this.receiver;
                marker.getClass();
                if (!serialDescriptor.isElementOptional(intValue) && serialDescriptor.getElementDescriptor(intValue).h()) {
                    n2 = 1;
                }
                return marker.unmarkedNull = (n2 != 0);
            }
            // A body that is not JSON, or parses to something other than c, simply adds no label.
            // The parse error is caught and never propagates.
            case 5: {
                final ResponseData response = (ResponseData)o;
                final String body = (String)o2;
                response.getClass();
                body.getClass();
                final GateExchangeClient client = (GateExchangeClient)this.receiver;
                final GateCompanion companion = GateExchangeClient.Companion;
                final ExchangeId exchangeId = client.exchangeId;
                final String empty = "";
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, body);
                Object parsed;
                try {
                    parsed = client.jsonParser.d(body);
                }
                catch (Throwable e) {
                    parsed = new ResultFailure(e);
                }
                if (parsed instanceof ResultFailure) {
                    parsed = null;
                }
                final kotlinx.serialization.json.c c;
                if (parsed instanceof kotlinx.serialization.json.c) {
                    c = (kotlinx.serialization.json.c)parsed;
                }
                else {
                    c = null;
                }
                final String label = (c == null) ? null : GateExchangeClient.getNonEmptyString(c, "label");
                final String labelSuffix = (label != null) ? ", ".concat(label) : "";
                Exception ex;
                if (status == 451) {
                    ex = new RegionBlockedException(exchangeId, "Gate is unavailable in this region (HTTP " + status + "): " + snippet);
                }
                else if (status == 403 && label != null && StringUtils.contains(label, "FORBIDDEN", false)) {
                    ex = new RegionBlockedException(exchangeId, "Gate is unavailable in this region (HTTP " + status + labelSuffix + "): " + snippet);
                }
                else if (status == 429) {
                    final String retryAfter = ResponseData.header(response, "Retry-After");
                    final String retrySuffix = (retryAfter != null) ? HashAndConcat.concat(", retry after ", retryAfter, " s") : empty;
                    final ExchangeId exchangeId2 = client.exchangeId;
                    // A label and a Retry-After both go in the parentheses, e.g. "Gate rate limit
                    // hit (HTTP 429, X, retry after 5 s): ...".
                    ex = new ExchangeRequestException(exchangeId2, status, "Gate rate limit hit (HTTP " + status + labelSuffix + retrySuffix + "): " + snippet, null, 24);
                }
                else {
                    final ExchangeId exchangeId3 = client.exchangeId;
                    ex = new ExchangeRequestException(exchangeId3, status, "Gate request failed (HTTP " + status + labelSuffix + "): " + snippet, null, 24);
                }
                return ex;
            }
            case 4: {
                final List list = (List)o;
                final t80 continuation = (t80)o2;
                return ((GateExchangeClient)this.receiver).fetchTickers3(list, continuation);
            }
            // The socket is only read under client.lock, and both sends happen after the lock is
            // released. With no socket, both lists are dropped.
            case 3: {
                final List subscribed = (List)o;
                final List unsubscribed = (List)o2;
                subscribed.getClass();
                unsubscribed.getClass();
                final GateExchangeClient client = (GateExchangeClient)this.receiver;
                MarketSocket socket;
                synchronized (client.lock) {
                    socket = client.socket;
                }
                if (socket != null) {
                    // Unsubscribes go out before subscribes. If the socket keeps message order, an
                    // id in both lists ends up subscribed.
                    GateExchangeClient.subscribeMarketData(socket, unsubscribed, "unsubscribe");
                    GateExchangeClient.subscribeMarketData(socket, subscribed, "subscribe");
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                final PoolEntry poolEntry = AbstractPool.pool;
                final FocusStatus previous = (FocusStatus)o;
                final FocusStatus current = (FocusStatus)o2;
                final InteractiveNode node = (InteractiveNode)this.receiver;
                // Detached nodes ignore focus events, and the body runs only when isFocused
                // actually flips.
                if (!node.isAttached) {
                    return UnitValue.INSTANCE;
                }
                final boolean focused = current.isFocused();
                if (focused != previous.isFocused()) {
                    final UnaryFunction onFocusChange = node.onFocusChange;
                    if (onFocusChange != null) {
                        onFocusChange.invoke(focused);
                    }
                    if (focused) {
                        // On gaining focus, the pin handle found by the visit is acquired and
                        // kept. It is released again on loss, so each acquire has one matching
                        // release.
                        Coroutines.launch(node.coroutineScope(), null, null, new NodeTask(6, null, node), 3);
                        final ObjectHolder holder = new ObjectHolder();
                        NodeVisitor.visit(node, new NodeCallback(23, holder, node));
                        final PinHandle handle = (PinHandle)holder.value;
                        PinHandle acquired;
                        if (handle != null) {
                            handle.acquire();
                            acquired = handle;
                        }
                        else {
                            acquired = null;
                        }
                        node.pinHandle = acquired;
                        final NodeLink parentLink = node.parentLink;
                        // Invalidation on gain needs both this node and its parent link's node to
                        // be attached.
                        if (parentLink != null && parentLink.node().isAttached && node.isAttached) {
                            NodeInvalidation.invalidate(node, poolEntry);
                        }
                    }
                    else {
                        final PinHandle handle = node.pinHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        node.pinHandle = null;
                        if (node.isAttached) {
                            NodeInvalidation.invalidate(node, poolEntry);
                        }
                    }
                    WidgetRenderer.refreshNode(node);
                    final InteractionSink sink = node.interactionSource;
                    if (sink != null) {
                        // activeFocus holds the last FocusGained emitted without a matching
                        // FocusLost. A stale one is closed before a new gain, so the sink never
                        // sees two open gains.
                        final FocusGained active = node.activeFocus;
                        if (focused) {
                            if (active != null) {
                                node.emit(sink, new FocusLost(active));
                                node.activeFocus = null;
                            }
                            final FocusGained gained = new FocusGained();
                            node.emit(sink, gained);
                            node.activeFocus = gained;
                        }
                        else if (active != null) {
                            node.emit(sink, new FocusLost(active));
                            node.activeFocus = null;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Same pin acquire and release as case 2, without interaction events or invalidation.
            case 1: {
                final FocusStatus previous = (FocusStatus)o;
                final FocusStatus current = (FocusStatus)o2;
                final PinnableNode node = (PinnableNode)this.receiver;
                if (!node.isAttached) {
                    return UnitValue.INSTANCE;
                }
                final boolean focused = current.isFocused();
                if (focused != previous.isFocused()) {
                    if (focused) {
                        final ObjectHolder holder = new ObjectHolder();
                        NodeVisitor.visit(node, new NodeLambda(4, holder, node));
                        final PinHandle handle = (PinHandle)holder.value;
                        if (handle != null) {
                            handle.acquire();
                        }
                        node.pinHandle = handle;
                    }
                    else {
                        final PinHandle handle = node.pinHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        node.pinHandle = null;
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final BinanceClient client = (BinanceClient)this.receiver;
                final BinanceCompanion companion = BinanceClient.Companion;
                client.getClass();
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                if (status == 418 || status == 429) {
                    String str = "";
                    if ((s = ResponseData.header(response, "Retry-After")) != null) {
                        str = HashAndConcat.concat(", retry after ", s, " s");
                    }
                    final ExchangeId binance = ExchangeId.BINANCE;
                    ex = new ExchangeRequestException(binance, status, "Binance rate limit hit (HTTP " + status + str + "): " + snippet, null, 24);
                }
                else if (status == 451) {
                    final ExchangeId$Companion companion2 = ExchangeId.Companion;
                    ex = new RegionBlockedException("Binance is unavailable in this region (HTTP " + status + "): " + snippet);
                }
                else {
                    final ExchangeId binance2 = ExchangeId.BINANCE;
                    ex = new ExchangeRequestException(binance2, status, "Binance request failed (HTTP " + status + "): " + snippet, null, 24);
                }
                return ex;
            }
            // Moves one item in the watchlist order from index "from" to index "to". Example: [10,
            // 20, 30] with from 0 and to 2 gives [20, 30, 10].
            default: {
                final int from = ((Number)o).intValue();
                final int to = ((Number)o2).intValue();
                final WatchlistViewModel viewModel = (WatchlistViewModel)this.receiver;
                final ChartPayload payload = viewModel.loadingFlow;
                List order;
                // With no order yet in loadingFlow, the order is built from the item ids of the
                // current tiles.
                if ((order = (List)payload.getValue()) == null) {
                    final Iterable tiles = ((WatchlistUiState)viewModel.uiState.state.getValue()).tiles;
                    final Collection collection = new ArrayList<Long>(h10.e0(tiles, 10));
                    final Iterator iterator = tiles.iterator();
                    while (true) {
                        order = (List)collection;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        collection.add(((TileUiState)iterator.next()).itemId);
                    }
                }
                List<Long> reordered = order;
                // An equal or out-of-range index leaves the order as it is, but it is still
                // published below.
                if (from != to && from >= 0 && from < order.size() && to >= 0 && to < order.size()) {
                    // The move is done on a copy, so the list read from the flow is never changed
                    // in place.
                    final List<Long> moved = new ArrayList<Long>(order);
                    moved.add(to, (Long)moved.remove(from));
                    reordered = moved;
                }
                payload.updateState(null, reordered);
                return UnitValue.INSTANCE;
            }
        }
    }
}
