/*
 * Turns a call with two arguments into one of three kinds of work, chosen by caseIndex, on the
 * exchange client held as the receiver. The first kind maps a failed HTTP response and its body to
 * an exception for that exchange. The second forwards a ticker request to the client's suspending
 * fetchTickers. The third replays Gate websocket subscription changes. The error cases build the
 * exception from the status code, part of the body and sometimes the Retry-After header. They
 * return the exception rather than throwing it.
 */
package unnamed;

import com.rallato.tabgreater.core.model.ExchangeId$Companion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.serialization.json.JsonObject;

/**
 * caseIndex picks the behaviour, and receiver must be the type that case casts to. The exchange
 * references (0, 3 to 5, 7 to 12) stay here; the other bodies merged into this class (1, 2, 6, 13,
 * 14 and the reorder default) are in {@link ReferenceLambda}, and any other index throws.
 */
public final class ExchangeErrorLambda extends FunctionRef implements Function2 {
    public final int caseIndex;

    /**
     * The arguments reach FunctionRef in a different order from this constructor's parameters
     * (arity, flags, clazz, receiver, name, signature), so keep that order if either signature
     * changes.
     */
    public ExchangeErrorLambda(final int arity, final Object receiver, final Class clazz, final String name, final String signature, final int flags, final int caseIndex) {
        super(arity, flags, clazz, receiver, name, signature);
        this.caseIndex = caseIndex;
    }

    /**
     * The meaning of the arguments depends on the case. Cases 0, 5, 8, 9 and 12 take a response
     * and its body text. Cases 4, 7, 10 and 11 take a symbol list and a Continuation. Case 3 takes
     * the subscribed and the unsubscribed lists.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int caseIndex = this.caseIndex;
        int n2 = 0;
        switch (caseIndex) {
            case 12: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                // The getClass calls throw NullPointerException on a null argument before any work
                // starts.
                response.getClass();
                s.getClass();
                final MexcExchange client = (MexcExchange)this.receiver;
                final MexcExchange.Companion companion = MexcExchange.Companion;
                client.getClass();
                final int i = response.statusCode;
                // Every message carries this 200-character cut of the body rather than the whole
                // body.
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                // Only the snippet is searched for the phrase, so a mention beyond the cut is not
                // seen. The MEXC region exception is built without an ExchangeId, unlike the
                // Kraken, KuCoin and Gate cases.
                if (i == 451 || StringUtils.contains(snippet, "restricted location", true)) {
                    final ExchangeId$Companion companion2 = ExchangeId.Companion;
                    ex = new RegionBlockedException("MEXC is unavailable in this region (HTTP " + i + "): " + snippet);
                }
                else {
                    // For MEXC, a 403 gives a plain request failure, not a region block.
                    if (i == 403) {
                        final ExchangeId mexc = ExchangeId.MEXC;
                        ex = new ExchangeRequestException(mexc, i, "MEXC refused the request (HTTP " + i + "): " + snippet, null, 24);
                    }
                    else if (i == 429 || i == 418) {
                        // The body variable s is reused for the header value, which is safe
                        // because the snippet was already taken. With Retry-After "30", the
                        // message reads "MEXC rate limit hit (HTTP 429, retry after 30 s): …".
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
                // The ticker cases pass the client's return value back unchanged, whether it is a
                // result or the coroutine suspension marker.
                final List list = (List)o;
                final Continuation continuation = (Continuation)o2;
                return ((MexcExchange)this.receiver).fetchTickers(list, continuation);
            }
            case 10: {
                final List list = (List)o;
                final Continuation continuation = (Continuation)o2;
                return ((KuCoinClient)this.receiver).fetchTickers(list, continuation);
            }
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
                // KuCoin takes its ExchangeId from the client instance and has no 403 or 418
                // branch. A 418 therefore ends in the generic "request failed" message.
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
            case 8: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final KrakenClient feed = (KrakenClient)this.receiver;
                final KrakenClient.Companion companion = KrakenClient.Companion;
                feed.getClass();
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                // Kraken follows the same status rules as KuCoin: 451 means region block, 429
                // means rate limit, and anything else is a generic failure.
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
                final Continuation continuation = (Continuation)o2;
                return ((KrakenClient)this.receiver).fetchTickers(list, continuation);
            }
            case 5: {
                final ResponseData response = (ResponseData)o;
                final String body = (String)o2;
                response.getClass();
                body.getClass();
                final GateExchangeClient client = (GateExchangeClient)this.receiver;
                final GateExchangeClient.Companion companion = GateExchangeClient.Companion;
                final ExchangeId exchangeId = client.exchangeId;
                final String empty = "";
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, body);
                Object parsed;
                // The whole body is parsed, not the snippet. Any Throwable becomes a
                // Result.Failure that is then turned into null, so a body that is not JSON, or
                // JSON that is not an object, simply yields no label.
                try {
                    parsed = client.jsonParser.parseToJsonElement(body);
                }
                catch (Throwable e) {
                    parsed = new Result.Failure(e);
                }
                if (parsed instanceof Result.Failure) {
                    parsed = null;
                }
                final JsonObject c;
                if (parsed instanceof JsonObject) {
                    c = (JsonObject)parsed;
                }
                else {
                    c = null;
                }
                // When present, the label is added to every Gate message except the plain 451 one.
                final String label = (c == null) ? null : GateExchangeClient.stringField(c, "label");
                final String labelSuffix = (label != null) ? ", ".concat(label) : "";
                Exception ex;
                if (status == 451) {
                    ex = new RegionBlockedException(exchangeId, "Gate is unavailable in this region (HTTP " + status + "): " + snippet);
                }
                else if (status == 403 && label != null && StringUtils.contains(label, "FORBIDDEN", false)) {
                    // For example, a 403 with body {"label":"FORBIDDEN"} gives "Gate is
                    // unavailable in this region (HTTP 403, FORBIDDEN): …". A 403 without such a
                    // label falls through to the generic failure.
                    ex = new RegionBlockedException(exchangeId, "Gate is unavailable in this region (HTTP " + status + labelSuffix + "): " + snippet);
                }
                else if (status == 429) {
                    final String retryAfter = ResponseData.header(response, "Retry-After");
                    final String retrySuffix = (retryAfter != null) ? HashAndConcat.concat(", retry after ", retryAfter, " s") : empty;
                    final ExchangeId exchangeId2 = client.exchangeId;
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
                final Continuation continuation = (Continuation)o2;
                return ((GateExchangeClient)this.receiver).fetchTickers(list, continuation);
            }
            case 3: {
                final List subscribed = (List)o;
                final List unsubscribed = (List)o2;
                subscribed.getClass();
                unsubscribed.getClass();
                final GateExchangeClient client = (GateExchangeClient)this.receiver;
                WebSocketConnection socket;
                // Only the read of the socket field happens under client.lock. The sends run after
                // the lock is released.
                synchronized (client.lock) {
                    socket = client.socket;
                }
                // Unsubscribes are sent before subscribes. When there is no socket, nothing is
                // sent and the change lists are not kept here.
                if (socket != null) {
                    GateExchangeClient.sendCommands(socket, unsubscribed, "unsubscribe");
                    GateExchangeClient.sendCommands(socket, subscribed, "subscribe");
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final ResponseData response = (ResponseData)o;
                String s = (String)o2;
                response.getClass();
                s.getClass();
                final BinanceClient client = (BinanceClient)this.receiver;
                final BinanceClient.Companion companion = BinanceClient.Companion;
                client.getClass();
                final int status = response.statusCode;
                final String snippet = StringUtils.take(200, s);
                Exception ex;
                // Binance checks 418 and 429 before 451. Like MEXC, it builds its region exception
                // without an ExchangeId, and a 403 gets the generic message.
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
        }
        throw new IllegalArgumentException("Not an exchange reference: " + caseIndex);
    }
}
