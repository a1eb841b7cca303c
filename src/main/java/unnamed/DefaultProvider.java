/*
 * Implements a zero-argument function whose id, fixed at construction, picks on every invoke() one
 * of many unrelated values, so a single class can stand in for many default or factory lambdas.
 * Ids 0 to 28 each map to one branch. The branches give serializers (object, enum and list), fresh
 * random or UUID values, new Compose state holders, a color scheme, an empty Bundle, Unit or null.
 * Ids that have no default throw an exception instead. Any other id, negative ones included,
 * yields Boolean.TRUE, and no state is kept between calls beyond the id.
 */
package unnamed;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.ObjectSerializer;

import android.os.Bundle;

import com.rallato.tabgreater.core.exchange.gate.CurrencyDto;
import com.rallato.tabgreater.core.exchange.kucoin.AllTickersDto;
import com.rallato.tabgreater.core.exchange.kucoin.BulletDto;
import com.rallato.tabgreater.core.exchange.kucoin.CandlesFrameDto;
import com.rallato.tabgreater.core.exchange.kucoin.InstanceServerDto;
import com.rallato.tabgreater.core.exchange.kucoin.TickerRowDto;
import com.rallato.tabgreater.feature.chart.ChartSettings;
import com.rallato.tabgreater.feature.chart.IndicatorSpec;
import com.rallato.tabgreater.ui.navigation.AboutRoute;

import java.lang.annotation.Annotation;
import java.util.UUID;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    /**
     * Branch selector read on every invoke(); because it is final, one instance keeps returning
     * values of the same kind.
     */
    public final int id;

    public DefaultProvider(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Serializer for the singleton route object, identified by the fully qualified
                // serial name given here and carrying no annotations.
                return new ObjectSerializer("com.rallato.tabgreater.ui.navigation.AboutRoute", AboutRoute.INSTANCE,
                        new Annotation[0]);
            case 1:
                {
                    RandomSource random = Durations.random;
                    // nextInt(2147418112) yields 0 to 2147418111, and adding 65536 shifts that to
                    // 65536 through 2147483647 (Integer.MAX_VALUE), so the result is never below
                    // 65536 and cannot overflow.
                    return Durations.random.generator().nextInt(2147418112) + 65536;
                }
            case 2:
                // A new random UUID string on each call, so repeated invocations get distinct
                // keys.
                return UUID.randomUUID().toString();
            case 3:
                {
                    Defaults defaults = DefaultsHolder.INSTANCE;
                    // Ids 3 and 26 both return the same DefaultStates.DEFAULT object rather than
                    // building a new instance.
                    return DefaultStates.DEFAULT;
                }
            case 4:
                {
                    AllTickersDto.Companion companion = AllTickersDto.Companion;
                    // List serializer whose elements are ticker rows, built anew on each call.
                    return new ArrayListSerializer(TickerRowDto.$serializer.INSTANCE);
                }
            case 5:
                {
                    AssetClass[] values = AssetClass.values();
                    // Enum serializer over every AssetClass constant under the serial name given
                    // here, so encoded data depends on that exact string.
                    return new EnumSerializer("com.rallato.tabgreater.core.model.AssetClass", values);
                }
            case 6:
                return ComposeValues.color(Cancellation.tag(1308617531));
            case 7:
                // Ids 7, 20 and 24 supply null as their default.
                return null;
            case 8:
                {
                    BulletDto.Companion companion = BulletDto.Companion;
                    return new ArrayListSerializer(InstanceServerDto.$serializer.INSTANCE);
                }
            case 9:
                {
                    CandleOptions[] values = CandleOptions.values();
                    return new EnumSerializer("com.rallato.tabgreater.feature.chart.CandleType", values);
                }
            case 10:
                {
                    CandlesFrameDto.Companion companion = CandlesFrameDto.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 11:
                // Ids 11 to 13 create fresh Compose state on each call: a boolean state starting
                // false, a scroll state at offset 0 and an int state at 0.
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
            case 12:
                return new ScrollState(0);
            case 13:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 14:
                {
                    ChartSettings.Companion companion = ChartSettings.Companion;
                    // Ids 14 to 17 return serializers for a timeframe, candle options, a list of
                    // indicator specs and a magnet mode, each after reading
                    // ChartSettings.Companion.
                    return Timeframe.Companion.serializer();
                }
            case 15:
                {
                    ChartSettings.Companion companion = ChartSettings.Companion;
                    return CandleOptions.Companion.serializer();
                }
            case 16:
                {
                    ChartSettings.Companion companion = ChartSettings.Companion;
                    return new ArrayListSerializer(IndicatorSpec.$serializer.INSTANCE);
                }
            case 17:
                {
                    ChartSettings.Companion companion = ChartSettings.Companion;
                    return MagnetMode.Companion.serializer();
                }
            case 18:
                // Builds the scheme from 48 positional colors, so the argument order alone decides
                // which slot gets which color.
                return ComposeValues.colorScheme(ColorScheme.color01, ColorScheme.color02, ColorScheme.color03, ColorScheme.color04,
                        ColorScheme.color05, ColorScheme.color06, ColorScheme.color07, ColorScheme.color08,
                        ColorScheme.color09, ColorScheme.color10, ColorScheme.color11, ColorScheme.color12,
                        ColorScheme.color13, ColorScheme.color14, ColorScheme.color15, ColorScheme.color16,
                        ColorScheme.color17, ColorScheme.color18, ColorScheme.color19, ColorScheme.color01,
                        ColorScheme.color20, ColorScheme.color21, ColorScheme.color22, ColorScheme.color23,
                        ColorScheme.color24, ColorScheme.color25, ColorScheme.color26, ColorScheme.color27,
                        ColorScheme.color28, ColorScheme.color29, ColorScheme.color30, ColorScheme.color31,
                        ColorScheme.color32, ColorScheme.color33, ColorScheme.color34, ColorScheme.color35,
                        ColorScheme.color36, ColorScheme.color37, ColorScheme.color38, ColorScheme.color39,
                        ColorScheme.color40, ColorScheme.color41, ColorScheme.color42, ColorScheme.color43,
                        ColorScheme.color44, ColorScheme.color45, ColorScheme.color46, ColorScheme.color47);
            case 19:
                return Unit.INSTANCE;
            case 20:
                return null;
            case 21:
                // Empty Bundle, new on every call.
                return new Bundle();
            case 22:
                // Ids 22, 23 and 25 have no usable default and fail with an IllegalStateException
                // naming what is missing.
                throw new IllegalStateException("No default size");
            case 23:
                throw new IllegalStateException("No default context");
            case 24:
                return null;
            case 25:
                throw new IllegalStateException("No default glance id");
            case 26:
                {
                    Defaults shared = DefaultsHolder.INSTANCE;
                    return DefaultStates.DEFAULT;
                }
            case 27:
                {
                    // Id 27 fails with the message (Kotlin's error()); the throw after it is never
                    // reached.
                    Logger.error("Unexpected call to default provider");
                    throw new KotlinNothingValueException();
                }
            case 28:
                {
                    CurrencyDto.Companion companion = CurrencyDto.Companion;
                    // List-of-strings serializer, the same kind that id 10 returns.
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            default:
                // Any id outside 0 to 28 falls through to Boolean.TRUE.
                return Boolean.TRUE;
        }
    }
}
