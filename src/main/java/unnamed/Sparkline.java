package unnamed;

import java.util.Arrays;

/**
 * A tile's price line over the watchlist period: the closes as points, the period's first price
 * (baseValue), last price, high and low, whether the candles were just read from the exchange, when
 * they were read, and whether the last point follows the live ticker.
 */
public final class Sparkline {
    public final float[] points;
    public final Double baseValue;
    public final Double lastValue;
    public final Double high;
    public final Double low;
    public final VerificationStatus verification;
    public final Long fetchedAt;
    public final boolean live;

    public Sparkline(float[] points, Double baseValue, Double lastValue, Double high, Double low,
                     VerificationStatus verification, Long fetchedAt, boolean live) {
        this.points = points;
        this.baseValue = baseValue;
        this.lastValue = lastValue;
        this.high = high;
        this.low = low;
        this.verification = verification;
        this.fetchedAt = fetchedAt;
        this.live = live;
    }

    /** Kotlin's copy: a set bit of mask keeps the field in that argument's place (bit 0 points ... bit 7 live). */
    public static Sparkline copy(Sparkline s, float[] points, Double baseValue, Double lastValue, Double high, Double low,
                                 VerificationStatus verification, Long fetchedAt, boolean live, int mask) {
        return new Sparkline((mask & 1) != 0 ? s.points : points, (mask & 2) != 0 ? s.baseValue : baseValue,
                (mask & 4) != 0 ? s.lastValue : lastValue, (mask & 8) != 0 ? s.high : high, (mask & 16) != 0 ? s.low : low,
                (mask & 32) != 0 ? s.verification : verification, (mask & 64) != 0 ? s.fetchedAt : fetchedAt,
                (mask & 128) != 0 ? s.live : live);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Sparkline)) {
            return false;
        }
        Sparkline that = (Sparkline) other;
        return Arrays.equals(points, that.points) && Objects2.areEqual(baseValue, that.baseValue)
                && Objects2.areEqual(lastValue, that.lastValue) && Objects2.areEqual(high, that.high)
                && Objects2.areEqual(low, that.low) && verification == that.verification
                && Objects2.areEqual(fetchedAt, that.fetchedAt) && live == that.live;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Arrays.hashCode(points), baseValue, lastValue, high, low, verification, fetchedAt, live});
    }
}
