/*
 * Packs many unrelated single-argument operations into one function object: the kind chosen at
 * construction picks a switch branch in invoke, which casts the argument to the type that branch
 * expects. Branches cover exchange symbol filtering and conversion into Market/ticker pairs,
 * building position states, registering dependency-injection definitions, walking Android context
 * wrappers, formatting text, and small flag setters. A wrong argument type for the kind fails with
 * a ClassCastException. Locals declared before the switch hold defaults that several branches rely
 * on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.rallato.tabgreater.core.exchange.kucoin.SymbolDto;
import com.rallato.tabgreater.core.live.WidgetRefreshWorker;
import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.core.model.MarketKey$Companion;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class DispatchingFunction implements SingleArgFunction {

    /**
     * Values 0 through 28 select an explicit branch; any other value falls through to the default
     * link-target check.
     */
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are ignored; this constructor always selects branch 10.
     */
    public DispatchingFunction(int i, ScrollableLayoutResult scrollableLayoutResult) {
        this.kind = 10;
    }

    /**
     * The exchange argument is ignored; the instance always runs branch 1, the symbol-to-market
     * conversion.
     */
    public DispatchingFunction(KucoinExchange kucoinExchange) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj) {
        // These defaults are read by more than one branch: str and list serve as null fallbacks in
        // branch 18, and ticker stays null unless a stock is detected.
        Object found = null;
        String str = "";
        String ticker = null;
        boolean matched = false;
        List<String> list = EmptyListHolder.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Branch 1 uses i as the decimal-place count and branch 23 uses it as a loop index; both
        // depend on it starting at 0 on every call.
        int i = 0;
        switch (this.kind) {
            case 0: {
                SymbolDto symbolDto = (SymbolDto) obj;
                RegexMatcher regex = KucoinExchange.assetRegex;
                // Keeps a symbol only when both its base and its quote currency match the asset
                // pattern; one mismatch gives false.
                return Boolean.valueOf(regex.matches(symbolDto.baseCurrency) && regex.matches(symbolDto.quoteCurrency));
            }
            case 1: {
                SymbolDto symbolDto2 = (SymbolDto) obj;
                MarketKey$Companion companion = CurrencyFormatter.Companion;
                ExchangeId exchangeId = ExchangeId.KUCOIN;
                String baseCurrency = symbolDto2.baseCurrency;
                String quoteCurrency = symbolDto2.quoteCurrency;
                companion.getClass();
                // The market key combines the exchange id with base and quote, so the same pair on
                // another exchange gets a different key.
                String key = MarketKey$Companion.create(exchangeId, baseCurrency, quoteCurrency);
                String symbol = symbolDto2.symbol;
                String tickSize = symbolDto2.tickSize;
                // A null tick size falls back to 8 decimal places, set in the else branch below.
                if (tickSize != null) {
                    // number of significant decimal places in the tick size
                    String trimmed = StringOps.trim(tickSize).toString();
                    // For plain notation the count is the digits after the dot, minus trailing
                    // zeros: "0.00100" has the dot at 1 and length 7, trimmed to 5, so i = 5 - 1 -
                    // 1 = 3. "1.0" gives 0, and a value with no dot leaves i at 0.
                    if (!StringOps.containsChar(trimmed, 'e') && !StringOps.containsChar(trimmed, 'E')) {
                        int dot = StringOps.indexOf(trimmed, '.', 0, 6);
                        if (dot >= 0) {
                            int length = trimmed.length();
                            while (length > dot + 1 && trimmed.charAt(length - 1) == '0') {
                                length--;
                            }
                            i = length - dot - 1;
                        }
                    } else {
                        Object scale;
                        try {
                            BigDecimal decimal = new BigDecimal(trimmed);
                            BigDecimal normalized;
                            // Zero is given scale 0 directly, so a zero tick size yields 0 places
                            // whatever stripTrailingZeros does with zero.
                            if (decimal.signum() == 0) {
                                normalized = new BigDecimal(BigInteger.ZERO, 0);
                            } else {
                                normalized = decimal.stripTrailingZeros();
                            }
                            scale = normalized.scale();
                        } catch (Throwable e) {
                            scale = new FailureResult(e);
                        }
                        Integer scaleValue = (Integer) (scale instanceof FailureResult ? null : scale);
                        int places = scaleValue != null ? scaleValue : 0;
                        if (places >= 0) {
                            i = places;
                        }
                    }
                } else {
                    i = 8;
                }
                // The raw tick value is kept alongside the places; it is null when the tick size
                // is absent or does not parse as a double.
                Double tickValue = tickSize != null ? NumberParsing.toDoubleOrNull(tickSize) : null;
                Market market = new Market(key, symbol, i, tickValue);
                String base = symbolDto2.baseCurrency;
                String category = symbolDto2.marketCategory;
                // A ticker with suffix "X" is produced only for the "Stocks" category or a base
                // found in the known-stock set; otherwise the pair carries a null ticker.
                if (Objects2.areEqual(category, "Stocks") || StockSymbols.knownStocks.contains(base)) {
                    ticker = StockSymbols.tickerFor(base, "X");
                }
                return Tuples.pair(market, ticker);
            }
            case 2:
                // True for every element except an ExcludedElement.
                return Boolean.valueOf(!(((NodeElement) obj) instanceof ExcludedElement));
            // Branches 3, 8 and 10 cast the argument and return Unit without reading it.
            case 3: {
                PlacementContext scope = (PlacementContext) obj;
                return unit;
            }
            case 4: {
                List list2 = (List) obj;
                // Takes the first two list elements as ints; a list shorter than two elements
                // throws IndexOutOfBoundsException.
                return new ListPositionState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            }
            // Branches 5, 6 and 7 only require a non-null Integer (getClass throws
            // NullPointerException on null) and return a constant: the empty list, -1 and null.
            case 5:
                ((Integer) obj).getClass();
                return list;
            case 6:
                ((Integer) obj).getClass();
                return -1;
            case 7:
                ((Integer) obj).getClass();
                return null;
            case 8: {
                PlacementContext scope2 = (PlacementContext) obj;
                return unit;
            }
            case 9: {
                List list3 = (List) obj;
                return new ItemPositionState(((Number) list3.get(0)).intValue(), ((Number) list3.get(1)).intValue());
            }
            case 10: {
                RenderScope renderScope = (RenderScope) obj;
                return unit;
            }
            case 11: {
                DiModule module = (DiModule) obj;
                module.getClass();
                // Registers four singletons in the root scope; only the event stream gets a
                // qualifier. The worker is then registered as a factory.
                AppDefinitions appDefinitions = new AppDefinitions(29, (byte) 0);
                ScopeQualifier rootScope = ScopeRegistry.ROOT;
                ClassRef serviceRef = ClassRefs.of(MarketService.class);
                DefinitionKind singleton = DefinitionKind.Singleton;
                DefinitionEntry serviceEntry = new DefinitionEntry(rootScope, serviceRef, null, appDefinitions, singleton);
                module.register(new SingletonFactory(serviceEntry));
                ModuleDefinitions definitions = new ModuleDefinitions(0);
                ClassRef sourceRef = ClassRefs.of(MarketDataSource.class);
                DefinitionEntry sourceEntry = new DefinitionEntry(rootScope, sourceRef, null, definitions, singleton);
                module.register(new SingletonFactory(sourceEntry));
                ModuleDefinitions definitions2 = new ModuleDefinitions(1);
                ClassRef providerRef = ClassRefs.of(MarketPriceProvider.class);
                DefinitionEntry providerEntry = new DefinitionEntry(rootScope, providerRef, null, definitions2, singleton);
                module.register(new SingletonFactory(providerEntry));
                ScopeQualifier namedQualifier = Qualifiers.NAMED;
                ModuleDefinitions definitions3 = new ModuleDefinitions(2);
                ClassRef streamRef = ClassRefs.of(EventStream.class);
                DefinitionEntry streamEntry = new DefinitionEntry(rootScope, streamRef, namedQualifier, definitions3, singleton);
                module.register(new SingletonFactory(streamEntry));
                WorkerDefinitions workerDefinitions = new WorkerDefinitions(0);
                ClassRef workerQualifierRef = ClassRefs.of(WidgetRefreshWorker.class);
                // The worker factory is keyed by a type qualifier built from the worker's own
                // class.
                QualifierKey qualifier = new TypeQualifierKey(workerQualifierRef);
                ClassRef workerRef = ClassRefs.of(WidgetRefreshWorker.class);
                DefinitionKind factoryKind = DefinitionKind.Factory;
                DefinitionEntry workerEntry = new DefinitionEntry(rootScope, workerRef, qualifier, workerDefinitions, factoryKind);
                SuspendResultAdapter factory = new SuspendResultAdapter(workerEntry);
                module.register(factory);
                ClassRef secondaryRef = ClassRefs.of(BackgroundWorker.class);
                // The secondary type is added to the entry and also indexed in module.mappings, so
                // the same factory can be looked up as BackgroundWorker.
                workerEntry.secondaryTypes.add(secondaryRef);
                // mapping key: "<type name>:<qualifier>:<scope>"
                String typeName = ClassNames.fullNameOf(secondaryRef);
                StringBuilder sb = new StringBuilder(typeName).append(':');
                // A null qualifier value becomes the empty string, giving a key of the form
                // "name::scope".
                String value = qualifier.getValue();
                String mappingKey = sb.append(value != null ? value : str).append(':').append(rootScope).toString();
                module.mappings.put(mappingKey, factory);
                return unit;
            }
            case 12: {
                CompositionReader reader = (CompositionReader) obj;
                LocalKey contextKey = Locals.CONTEXT;
                reader.getClass();
                // Unwraps ContextWrapper layers from the composition's current context until an
                // Activity appears. The result is null when the chain ends at a context that is
                // not a wrapper.
                for (Context context = (Context) WebViewBridge.currentValue(reader, contextKey); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                        .getBaseContext()) {
                    if (context instanceof Activity) {
                        found = context;
                        break;
                    }
                }
                return (Activity) found;
            }
            case 13:
                ((Long) obj).getClass();
                return unit;
            case 14:
                ((String) obj).getClass();
                // Each call creates a fresh TokenBucket with the same two parameters; nothing is
                // cached per string.
                return new TokenBucket(500.0d, 50.0d);
            case 15: {
                ConsumeMarker marker = (ConsumeMarker) obj;
                marker.getClass();
                marker.consumed = true;
                return unit;
            }
            case 16: {
                com.rallato.tabgreater.core.exchange.mexc.SymbolDto symbolDto3 = (com.rallato.tabgreater.core.exchange.mexc.SymbolDto) obj;
                // Only symbols whose status is exactly "1" and which allow spot trading pass.
                if (Objects2.areEqual(symbolDto3.status, "1") && symbolDto3.spotTradingAllowed) {
                    matched = true;
                }
                return Boolean.valueOf(matched);
            }
            case 17: {
                com.rallato.tabgreater.core.exchange.mexc.SymbolDto symbolDto4 = (com.rallato.tabgreater.core.exchange.mexc.SymbolDto) obj;
                // Same filter as branch 0, but applied to base and quote assets with the
                // alphanumeric pattern.
                RegexMatcher regex2 = MexcExchange.alphanumericRegex;
                return Boolean.valueOf(regex2.matches(symbolDto4.baseAsset) && regex2.matches(symbolDto4.quoteAsset));
            }
            case 18: {
                com.rallato.tabgreater.core.exchange.mexc.SymbolDto symbolDto5 = (com.rallato.tabgreater.core.exchange.mexc.SymbolDto) obj;
                MarketKey$Companion companion2 = CurrencyFormatter.Companion;
                ExchangeId exchangeId2 = ExchangeId.MEXC;
                String baseAsset = symbolDto5.baseAsset;
                String quoteAsset = symbolDto5.quoteAsset;
                companion2.getClass();
                String create = MarketKey$Companion.create(exchangeId2, baseAsset, quoteAsset);
                // Unlike branch 1, the decimal places come straight from pricePrecision and no
                // tick value is stored.
                Market market2 = new Market(create, symbolDto5.symbol, symbolDto5.pricePrecision, null);
                String base2 = symbolDto5.baseAsset;
                String fullName = symbolDto5.fullName;
                // The null fallbacks for fullName, assetLabel and tags (to "", "" and the empty
                // list) let the stock checks below run without null checks.
                if (fullName == null) {
                    fullName = "";
                }
                String assetLabel = symbolDto5.assetLabel;
                if (assetLabel != null) {
                    str = assetLabel;
                }
                List tags = symbolDto5.tags;
                if (tags != null) {
                    list = tags;
                }
                // A tokenized stock is detected by its tag or by "xStock" or "(Ondo)" in the full
                // name. The suffix is "X" when the label starts with "Xs" or the name contains
                // "xStock", else "ON". For example, name "Foo (Ondo)" with label "Foo" gets "ON".
                if (list.contains("Tokenized Stocks") || StringOps.contains(fullName, "xStock", false)
                        || StringOps.contains(fullName, "(Ondo)", false)) {
                    if (!StringChecks.startsWith(str, "Xs", false) && !StringOps.contains(fullName, "xStock", false)) {
                        ticker = StockSymbols.tickerFor(base2, "ON");
                    } else {
                        ticker = StockSymbols.tickerFor(base2, "X");
                    }
                }
                return Tuples.pair(market2, ticker);
            }
            case 19: {
                CacheEntry cacheEntry = (CacheEntry) obj;
                // Accepts every cache entry.
                return Boolean.TRUE;
            }
            case 20:
                NodeProperties.applyDefault((PropertyReceiver) obj);
                return unit;
            case 21: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                PreferenceKeyPart[] preferenceKeyParts = NodeProperties.delegatedProperties;
                receiver.set(PropertyKeys.MARKER, unit);
                return unit;
            }
            case 22: {
                HalfOpenRange range = (HalfOpenRange) obj;
                // Formats the range as half-open interval text, e.g. start 2 and end 5 give "[2,
                // 5)".
                return HashAndConcat.appendIntClose(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            }
            case 23: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                // Produces one indented dump line "  name = value", e.g. key "k" with value 7
                // gives "  k = 7". Byte arrays are listed element by element instead of using the
                // array's default toString.
                Object entryValue = entry.getValue();
                String text;
                if (entryValue instanceof byte[]) {
                    // byte arrays are shown as "[1, 2, 3]"
                    byte[] bytes = (byte[]) entryValue;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append((CharSequence) "[");
                    int length = bytes.length;
                    int count = 0;
                    while (i < length) {
                        byte b = bytes[i];
                        count++;
                        if (count > 1) {
                            sb2.append((CharSequence) ", ");
                        }
                        sb2.append((CharSequence) String.valueOf(b));
                        i++;
                    }
                    sb2.append((CharSequence) "]");
                    text = sb2.toString();
                } else {
                    text = String.valueOf(entry.getValue());
                }
                return "  " + ((PreferenceKey) entry.getKey()).name + " = " + text;
            }
            case 24: {
                MessageBuilder actionParameters = (StateBuilder) obj;
                EntryMessage entryMessage = (EntryMessage) EntryMessage.newBuilder().build();
                // copyOnWrite runs first so the builder owns its own message instance before
                // setEntry changes it.
                actionParameters.copyOnWrite();
                ((StateMessage) actionParameters.instance).setEntry(entryMessage);
                return unit;
            }
            case 25: {
                CreationArgs args = (CreationArgs) obj;
                args.getClass();
                // Branches 25 and 26 both build a saved-state store from the creation arguments
                // and differ only in the view model class they wrap it in.
                SavedStateStore store = ChartUtils.createSavedStateHandle2(args);
                return new SavedStateViewModel(store);
            }
            case 26: {
                SavedStateStore store2 = ChartUtils.createSavedStateHandle2((CreationArgs) obj);
                return new HandleViewModel(store2);
            }
            case 27: {
                Context context = (Context) obj;
                context.getClass();
                // Unwraps a single layer only; a context that is not a wrapper yields null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 28: {
                PendingMarker pendingMarker = (PendingMarker) obj;
                pendingMarker.getClass();
                pendingMarker.handled = true;
                return unit;
            }
            default: {
                LinkHolder holder = (LinkHolder) obj;
                holder.getClass();
                LinkTarget target = holder.target;
                // Returns the target only when it points back to this holder's source, compared by
                // id; a null or foreign target yields null.
                if (target != null && target.origin.id == holder.source.id) {
                    return target;
                }
                return null;
            }
        }
    }
}
