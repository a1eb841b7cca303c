/*
 * Holds many unrelated one-argument functions in a single Function1, where kind picks the
 * behaviour inside invoke. The cases cover null checks with constant results, context unwrapping,
 * JSON configuration, building markets from exchange symbol records, dependency module
 * registration and a database query. Every call goes through the one switch, and any throwable
 * raised inside a case leaves invoke unchanged through rethrow. The instance holds no state
 * besides kind, so one object can be called any number of times.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;

import com.rallato.tabgreater.core.exchange.binance.FilterDto;
import com.rallato.tabgreater.core.exchange.binance.SymbolDto;
import com.rallato.tabgreater.core.model.ExchangeId$Companion;
import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.core.model.MarketKey$Companion;
import com.rallato.tabgreater.feature.chart.ChartRequestHandler;
import com.rallato.tabgreater.feature.chart.ChartRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.ParagraphStyle;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.Regex;
import kotlinx.serialization.json.JsonBuilder;

public final class ModuleSetup implements Function1 {
   /**
    * Selects the case in invoke; any value without its own case falls into the default MotionEvent
    * branch.
    */
   public final int kind;

   /**
    * The client argument is not stored; this constructor only fixes kind at 17, the
    * symbol-to-market mapping.
    */
   public ModuleSetup(final BinanceClient node) {
      this.kind = 17;
   }

   public ModuleSetup(final int value) {
      this.kind = value;
   }

   @Override
   public final Object invoke(final Object arg) {
      try {
         switch (this.kind) {
            // Kinds 0 and 1 only cast the receiver, which fails with ClassCastException on a wrong
            // type, and then ignore it.
            case 0: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
               return bt3.a;
            }
            case 1: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
               return bt3.a;
            }
            case 2: {
               Context context = (Context)arg;
               // getClass() is called only to throw NullPointerException on a null argument, as in
               // the other cases that use it.
               context.getClass();
               // Only one layer is unwrapped: a wrapper yields its base context, which may itself
               // be a wrapper, and any other context yields null.
               if (context instanceof ContextWrapper) {
                  context = ((ContextWrapper)context).getBaseContext();
               } else {
                  context = null;
               }

               return context;
            }
            case 3: {
               Float value = (Float)arg;
               value.getClass();
               // Halves the value, so 3.0 becomes 1.5.
               return value / 2.0F;
            }
            case 4: {
               df2 receiver = (df2)arg;
               return true;
            }
            case 5: {
               Integer value = (Integer)arg;
               value.getClass();
               // Returns NaN whatever the integer is.
               return Float.NaN;
            }
            case 6:
               return true;
            case 7: {
               Long value = (Long)arg;
               value.getClass();
               return bt3.a;
            }
            case 8: {
               AnnotatedString.Annotation value = (AnnotatedString.Annotation)arg;
               // True for every annotation except one that is a ParagraphStyle.
               return !(value instanceof ParagraphStyle);
            }
            case 9: {
               jy1 module = (jy1)arg;
               module.getClass();
               // Singleton entries below go into this map under keys built as type name, colon,
               // qualifier, colon, root scope, so the five qualifiers give five distinct keys for
               // the same adapter type.
               Map definitions = module.c;
               ExchangeId$Companion exchangeCompanion = ExchangeId.Companion;
               r93 rootScope = zu2.e;
               ee1 singleton = ee1.Singleton;

               // Each of the five blocks registers one ExchangeAdapter singleton under its own
               // string qualifier with a dh definition numbered 0 to 4. It then adds the type to
               // the bean's bound types and indexes the factory by the built key.
               yj2 binanceQualifier = new r93("binance");
               dh binanceDefinition = new dh(0);
               tm binanceBean = new tm(rootScope, xl2.a(ExchangeAdapter.class), binanceQualifier, binanceDefinition, singleton);
               j33 binanceFactory = new j33(binanceBean);
               module.a(binanceFactory);
               KClass binanceType = xl2.a(ExchangeAdapter.class);
               binanceBean.f.add(binanceType);
               StringBuilder binanceKey = (new StringBuilder(jd1.a(binanceType))).append(':');
               String binanceName = binanceQualifier.getValue();
               // A null qualifier value would add an empty segment, leaving two colons side by
               // side in the key.
               definitions.put(binanceKey.append(binanceName == null ? "" : binanceName).append(':').append(rootScope).toString(), binanceFactory);

               yj2 gateQualifier = new r93("gate");
               dh gateDefinition = new dh(1);
               tm gateBean = new tm(rootScope, xl2.a(ExchangeAdapter.class), gateQualifier, gateDefinition, singleton);
               j33 gateFactory = new j33(gateBean);
               module.a(gateFactory);
               KClass gateType = xl2.a(ExchangeAdapter.class);
               gateBean.f.add(gateType);
               StringBuilder gateKey = (new StringBuilder(jd1.a(gateType))).append(':');
               String gateName = gateQualifier.getValue();
               definitions.put(gateKey.append(gateName == null ? "" : gateName).append(':').append(rootScope).toString(), gateFactory);

               yj2 krakenQualifier = new r93("kraken");
               dh krakenDefinition = new dh(2);
               tm krakenBean = new tm(rootScope, xl2.a(ExchangeAdapter.class), krakenQualifier, krakenDefinition, singleton);
               j33 krakenFactory = new j33(krakenBean);
               module.a(krakenFactory);
               KClass krakenType = xl2.a(ExchangeAdapter.class);
               krakenBean.f.add(krakenType);
               StringBuilder krakenKey = (new StringBuilder(jd1.a(krakenType))).append(':');
               String krakenName = krakenQualifier.getValue();
               definitions.put(krakenKey.append(krakenName == null ? "" : krakenName).append(':').append(rootScope).toString(), krakenFactory);

               yj2 kucoinQualifier = new r93("kucoin");
               dh kucoinDefinition = new dh(3);
               tm kucoinBean = new tm(rootScope, xl2.a(ExchangeAdapter.class), kucoinQualifier, kucoinDefinition, singleton);
               j33 kucoinFactory = new j33(kucoinBean);
               module.a(kucoinFactory);
               KClass kucoinType = xl2.a(ExchangeAdapter.class);
               kucoinBean.f.add(kucoinType);
               StringBuilder kucoinKey = (new StringBuilder(jd1.a(kucoinType))).append(':');
               String kucoinName = kucoinQualifier.getValue();
               definitions.put(kucoinKey.append(kucoinName == null ? "" : kucoinName).append(':').append(rootScope).toString(), kucoinFactory);

               yj2 mexcQualifier = new r93("mexc");
               dh mexcDefinition = new dh(4);
               tm mexcBean = new tm(rootScope, xl2.a(ExchangeAdapter.class), mexcQualifier, mexcDefinition, singleton);
               j33 mexcFactory = new j33(mexcBean);
               module.a(mexcFactory);
               KClass mexcType = xl2.a(ExchangeAdapter.class);
               mexcBean.f.add(mexcType);
               StringBuilder mexcKey = (new StringBuilder(jd1.a(mexcType))).append(':');
               String mexcName = mexcQualifier.getValue();
               definitions.put(mexcKey.append(mexcName == null ? "" : mexcName).append(':').append(rootScope).toString(), mexcFactory);

               // The remaining five types are registered through vp0 with the Factory kind and no
               // qualifier; unlike the singletons above, no extra key is put into module.c.
               ee1 factory = ee1.Factory;
               c40 firstDefinition = new c40(28);
               module.a(new vp0(new tm(rootScope, xl2.a(iz3.class), null, firstDefinition, factory)));
               eq1 secondDefinition = new eq1(1);
               module.a(new vp0(new tm(rootScope, xl2.a(gy3.class), null, secondDefinition, factory)));
               dh thirdDefinition = new dh(5);
               module.a(new vp0(new tm(rootScope, xl2.a(WatchlistViewModel.class), null, thirdDefinition, factory)));
               dh fourthDefinition = new dh(6);
               module.a(new vp0(new tm(rootScope, xl2.a(MarketViewModel.class), null, fourthDefinition, factory)));
               dh fifthDefinition = new dh(7);
               module.a(new vp0(new tm(rootScope, xl2.a(SettingsViewModel.class), null, fifthDefinition, factory)));
               return bt3.a;
            }
            case 10: {
               String value = (String)arg;
               value.getClass();
               return bt3.a;
            }
            case 11: {
               Object value = arg;
               return value;
            }
            case 12: {
               KClass kClass = (KClass)arg;
               kClass.getClass();
               // Returns jd1.a of the class, the same value used as the type part of the
               // registration keys.
               return jd1.a(kClass);
            }
            case 13: {
               JsonBuilder config = (JsonBuilder)arg;
               config.getClass();
               // Lets decoding skip JSON fields that the target class does not declare.
               config.setIgnoreUnknownKeys(true);
               return bt3.a;
            }
            case 14: {
               Market market = (Market)arg;
               return d92.n("\"", market.nativeSymbol, "\"");
            }
            case 15: {
               SymbolDto dto = (SymbolDto)arg;
               boolean tradable;
               // A symbol counts as tradable only when pa1.h matches its status against TRADING
               // and spot trading is allowed.
               if (pa1.h(dto.status, "TRADING") && dto.isSpotTradingAllowed) {
                  tradable = true;
               } else {
                  tradable = false;
               }

               return tradable;
            }
            case 16: {
               SymbolDto dto = (SymbolDto)arg;
               Regex assetRegex = BinanceClient.assetRegex;
               boolean matches;
               // Both base and quote asset must match the shared asset pattern; Regex.matches
               // tests the whole string, not a substring.
               if (assetRegex.matches(dto.baseAsset) && assetRegex.matches(dto.quoteAsset)) {
                  matches = true;
               } else {
                  matches = false;
               }

               return matches;
            }
            case 17: {
               SymbolDto dto = (SymbolDto)arg;
               Iterable filters = dto.filters;
               String baseAsset = dto.baseAsset;
               Iterator iterator = filters.iterator();

               Object found;
               // Linear search for the first filter whose type is PRICE_FILTER; found ends as null
               // when none exists.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = iterator.next();
               } while (!pa1.h(((FilterDto)found).filterType, "PRICE_FILTER"));

               FilterDto priceFilter = (FilterDto)found;
               String tickSize;
               if (priceFilter != null) {
                  tickSize = priceFilter.tickSize;
               } else {
                  tickSize = null;
               }

               MarketKey$Companion keyCompanion = MarketKey.Companion;
               String quoteAsset = dto.quoteAsset;
               keyCompanion.getClass();
               // The market key is built from the exchange id and the base and quote assets, while
               // the record's own symbol is kept separately.
               String key = MarketKey$Companion.create(ExchangeId.BINANCE, baseAsset, quoteAsset);
               String symbol = dto.symbol;
               int decimals = 0;
               // Precision comes from the tick size when a price filter exists, otherwise from
               // quotePrecision.
               if (tickSize != null) {
                  // decimals of the tick size, ignoring trailing zeros
                  int dot = t93.l0(tickSize, '.', 0, 6);
                  // A negative position from t93.l0 leaves decimals at 0.
                  if (dot >= 0) {
                     int length;
                     // Trailing zeros are dropped down to the dot itself: 0.01000 keeps 0.01,
                     // giving 4-1-1 = 2 decimals, and 1.00000 keeps 1., giving 0.
                     for (length = tickSize.length(); length > dot + 1 && tickSize.charAt(length - 1) == '0'; length--) {
                     }

                     decimals = length - dot - 1;
                  }
               } else {
                  decimals = dto.quotePrecision;
               }

               // tick comes from z93.R applied to the tick-size string and is null when no price
               // filter was found.
               Double tick = tickSize != null ? z93.R(tickSize) : null;
               Market market = new Market(key, symbol, decimals, tick);
               String alias = null;
               // An alias is derived only for records in the stock group whose base asset is
               // longer than one character and ends in B; otherwise alias stays null.
               if (dto.inStockGroup && baseAsset.length() > 1 && baseAsset.endsWith("B")) {
                  alias = t93.g0(1, baseAsset);
               }

               // The market and the possibly null alias are returned together through ui1.g.
               return ui1.g(market, alias);
            }
            case 18: {
               ah1 value = (ah1)arg;
               value.a();
               return bt3.a;
            }
            case 19: {
               id2 receiver = (id2)arg;
               return bt3.a;
            }
            case 20: {
               id2 receiver = (id2)arg;
               return bt3.a;
            }
            case 21: {
               CompositionLocalAccessorScope receiver = (CompositionLocalAccessorScope)arg;
               ProvidableCompositionLocal contextKey = n8.b;
               receiver.getClass();
               Object result;
               // The context is read from the composition local n8.b; without the leanback system
               // feature the result is qp.c, and with it tp.b.
               if (!((Context)mo.t0(receiver, contextKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                  rp.a.getClass();
                  result = qp.c;
               } else {
                  result = tp.b;
               }

               return result;
            }
            case 22: {
               SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver)arg;
               sy2.e(receiver, 0);
               return bt3.a;
            }
            case 23: {
               SQLiteConnection connection = (SQLiteConnection)arg;
               connection.getClass();
               // Reads every distinct market key stored in the candles table, in the order the
               // query returns them.
               SQLiteStatement statement = connection.prepare("SELECT DISTINCT market_key FROM candles");
               ArrayList keys;
               try {
                  keys = new ArrayList();

                  while (statement.step()) {
                     keys.add(statement.getText(0));
                  }
               } finally {
                  // The statement is closed even when step or getText throws, and the list is
                  // returned only after a full read.
                  statement.close();
               }

               return keys;
            }
            case 24: {
               jy1 module = (jy1)arg;
               module.getClass();
               dh repositoryDefinition = new dh(10);
               r93 rootScope = zu2.e;
               ee1 singleton = ee1.Singleton;
               // The chart repository singleton is also indexed under ChartPreferenceSource with
               // an empty qualifier, so the key for that type points at the same factory object.
               tm repositoryBean = new tm(rootScope, xl2.a(ChartRepository.class), null, repositoryDefinition, singleton);
               j33 repositoryFactory = new j33(repositoryBean);
               module.a(repositoryFactory);
               KClass boundType = xl2.a(ChartPreferenceSource.class);
               repositoryBean.f.add(boundType);
               String key = (new StringBuilder(jd1.a(boundType))).append(':').append("").append(':').append(rootScope).toString();
               module.c.put(key, repositoryFactory);
               // The request handler singleton gets no extra key in module.c.
               dh controllerDefinition = new dh(11);
               tm controllerBean = new tm(rootScope, xl2.a(ChartRequestHandler.class), null, controllerDefinition, singleton);
               module.a(new j33(controllerBean));
               return bt3.a;
            }
            case 25: {
               JsonBuilder config = (JsonBuilder)arg;
               config.getClass();
               config.setIgnoreUnknownKeys(true);
               // Kinds 25 and 28 configure the builder the same way: unknown keys are ignored and
               // properties equal to their defaults are still written.
               config.setEncodeDefaults(true);
               return bt3.a;
            }
            case 26: {
               Long value = (Long)arg;
               value.getClass();
               return bt3.a;
            }
            case 27: {
               Long value = (Long)arg;
               value.getClass();
               return bt3.a;
            }
            case 28: {
               JsonBuilder config = (JsonBuilder)arg;
               config.getClass();
               config.setIgnoreUnknownKeys(true);
               config.setEncodeDefaults(true);
               return bt3.a;
            }
            default: {
               // Any other kind, including every value above 28, treats the argument as a
               // MotionEvent and always returns false.
               MotionEvent event = (MotionEvent)arg;
               event.getClass();
               return false;
            }
         }
      } catch (Throwable thrown) {
         // The original throwable propagates as it is, without being wrapped.
         throw rethrow(thrown);
      }
   }

   // rethrows without declaring the checked exception
   private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
      throw (T)thrown;
   }
}
