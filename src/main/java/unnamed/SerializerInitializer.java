/*
 * A Function0 whose kind field picks which serializer invoke returns. Most kinds give a list
 * serializer of floats, ints, drawings, either exchange's symbol DTOs or chart bars; kind 13 gives
 * the indicator-pane serializer. Each call builds a new serializer.
 */
package unnamed;

import com.rallato.tabgreater.feature.chart.ChartBar;
import com.rallato.tabgreater.feature.chart.IndicatorPane;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** Builds, by kind, the serializer of a generic or enum field for the lazy caches of generated serializers. */
public final class SerializerInitializer implements Function0 {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new ArrayListSerializer(FloatSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(com.rallato.tabgreater.feature.chart.Drawing.Companion.serializer());
            // The two SymbolDto classes share a simple name, so both are written with their full
            // package.
            case 3:
                return new ArrayListSerializer(com.rallato.tabgreater.core.exchange.mexc.SymbolDto.Companion.serializer());
            case 4:
                return new ArrayListSerializer(com.rallato.tabgreater.core.exchange.binance.SymbolDto.Companion.serializer());
            case 8:
                return new ArrayListSerializer(ChartBar.Companion.serializer());
            // Kinds 12 and 19 share the list-of-ints serializer.
            case 12:
            case 19:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            // The only kind that returns the element's own serializer rather than a list of it.
            case 13:
                return IndicatorPane.Companion.serializer();
            // An unknown kind, for example 5, fails only when invoke runs, not when the object is
            // built.
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
