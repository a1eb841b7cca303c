/*
 * Groups candle bars into coarser timeframes and picks which available timeframe a target can be
 * built from. periodStart and nextPeriodStart set bucket edges in UTC: ordinal 7 uses
 * Monday-aligned weeks, ordinal 8 uses calendar months, and every other ordinal uses fixed-length
 * steps counted from the epoch. aggregateCandles walks the candles, keeps running open, high, low,
 * close and volume in holder objects, and hands each finished bucket to addAggregatedCandle.
 * largestCompatibleTimeframe and baseTimeframe choose a finer available timeframe whose bars fit
 * evenly into the target.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import com.rallato.tabgreater.core.model.Candle;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ChartUtils {
    public static final Preferences.Key WIDGET_REFRESH_KEY = new Preferences.Key("widget_refresh");
    public static final Preferences.Key LIVE_WIFI_ONLY_KEY = new Preferences.Key("live_wifi_only");

    /**
     * Only ordinal 8 takes a calendar step: one month is added to the UTC date and any time of day
     * is dropped. Ordinals 7 and others add durationMillis, so a start from periodStart gives the
     * next edge.
     */
    public static long nextPeriodStart(long time, Timeframe timeframe) {
        int ordinal = timeframe.ordinal();
        if (ordinal == 7) {
            return timeframe.durationMillis() + time;
        }
        if (ordinal != 8) {
            return timeframe.durationMillis() + time;
        }
        return DateConversions.toUtcDate(Instant.ofEpochMilli(time)).plusMonths(1L).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    /**
     * For fixed-length frames the time is rounded down to a multiple of the duration. For example,
     * with a duration of 3600000 and time 5400000, floorMod gives 1800000, so the result is
     * 3600000. floorMod also rounds negative times down, so -1 becomes -3600000.
     */
    public static long periodStart(long time, Timeframe timeframe) {
        int ordinal = timeframe.ordinal();
        if (ordinal == 7) {
            Instant instant = Instant.ofEpochMilli(time);
            ZoneOffset zoneOffset = ZoneOffset.UTC;
            return DateConversions.toUtcDate(instant).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).atStartOfDay(zoneOffset).toInstant().toEpochMilli();
        } else if (ordinal == 8) {
            Instant instant = Instant.ofEpochMilli(time);
            ZoneOffset zoneOffset = ZoneOffset.UTC;
            LocalDate date = DateConversions.toUtcDate(instant).withDayOfMonth(1);
            return date.atStartOfDay(zoneOffset).toInstant().toEpochMilli();
        } else {
            long duration = timeframe.durationMillis();
            return time - Math.floorMod(time, duration);
        }
    }

    /**
     * Candles must be sorted by openTime so that each bucket's candles sit next to each other. If
     * a bucket showed up again later in the list, it would be emitted a second time. A target that
     * is not strictly longer in seconds goes to the error call built from both labels.
     */
    public static List aggregateCandles(List list, Timeframe source, Timeframe target) {
        if (target.seconds > source.seconds) {
            if (list.isEmpty()) {
                return EmptyList.INSTANCE;
            }
            ArrayList result = new ArrayList();
            LongHolder bucketStart = new LongHolder();
            // The first candle seeds the first bucket's edges and prices. The loop then handles
            // that candle again, which only touches close and volume.
            long firstBucket = bucketStart.value = periodStart(((Candle) CollectionsKt2.first(list)).openTime, target);
            LongHolder bucketEnd = new LongHolder();
            bucketEnd.value = nextPeriodStart(firstBucket, target);
            DoubleHolder open = new DoubleHolder();
            open.value = ((Candle) CollectionsKt2.first(list)).open;
            DoubleHolder high = new DoubleHolder();
            high.value = ((Candle) CollectionsKt2.first(list)).high;
            DoubleHolder low = new DoubleHolder();
            low.value = ((Candle) CollectionsKt2.first(list)).low;
            DoubleHolder close = new DoubleHolder();
            close.value = ((Candle) CollectionsKt2.first(list)).close;
            // Volume starts at zero because the loop adds every candle's volume, the first one
            // included.
            DoubleHolder volume = new DoubleHolder();
            BooleanHolder complete = new BooleanHolder();
            complete.value = true;
            LongHolder firstTime = new LongHolder();
            firstTime.value = ((Candle) CollectionsKt2.first(list)).openTime;
            LongHolder lastTime = new LongHolder();
            lastTime.value = ((Candle) CollectionsKt2.first(list)).openTime;
            boolean first = true;
            for (Candle candle : (List<Candle>) list) {
                long time = candle.openTime;
                double candleLow = candle.low;
                double candleHigh = candle.high;
                long bucket = periodStart(time, target);
                // The first flag stops an empty flush on the first candle. After that, a change of
                // bucket flushes the running bar and reseeds it from the current candle.
                if (!first && bucket != bucketStart.value) {
                    addAggregatedCandle(complete, firstTime, bucketStart, lastTime, source, bucketEnd, result, open, high, low, close, volume);
                    bucketStart.value = bucket;
                    bucketEnd.value = nextPeriodStart(bucket, target);
                    open.value = candle.open;
                    high.value = candleHigh;
                    low.value = candleLow;
                    volume.value = 0.0d;
                    complete.value = true;
                    firstTime.value = time;
                }
                if (candleHigh > high.value) {
                    high.value = candleHigh;
                }
                if (candleLow < low.value) {
                    low.value = candleLow;
                }
                close.value = candle.close;
                volume.value += candle.volume;
                first = false;
                // One candle that is not closed keeps the whole bucket incomplete.
                complete.value = complete.value && candle.closed;
                lastTime.value = time;
            }
            // The last bucket is never closed by a bucket change, so it is flushed here. The
            // non-empty check above guarantees it holds at least one candle.
            addAggregatedCandle(complete, firstTime, bucketStart, lastTime, source, bucketEnd, result, open, high, low, close, volume);
            return result;
        }
        ArgumentErrors.throwWithParts("target ", target.label, " must be coarser than source ", source.label);
        return null;
    }

    public static final void addAggregatedCandle(BooleanHolder complete, LongHolder firstTime, LongHolder bucketStart, LongHolder lastTime, Timeframe source, LongHolder bucketEnd, ArrayList list, DoubleHolder open, DoubleHolder high, DoubleHolder low, DoubleHolder close, DoubleHolder volume) {
        // A bucket is complete when it starts on its period boundary and its last source candle reaches the period end.
        boolean isComplete;
        // Example with one-hour source candles and a four-hour bucket starting at 0: if firstTime
        // is 0 and the last candle opens at 3h, then 3h + 1h reaches bucketEnd 4h, so the bar is
        // complete. If the last candle opens at 2h, it is not.
        if (complete.value && firstTime.value == bucketStart.value) {
            long last = lastTime.value;
            isComplete = source.durationMillis() + last >= bucketEnd.value;
        } else {
            isComplete = false;
        }
        list.add(new Candle(bucketStart.value, open.value, high.value, low.value, close.value, volume.value, isComplete));
    }

    /**
     * Only candidates strictly shorter than the target are kept. For ordinal 7 a candidate must
     * divide 604800 and must not be MN1. For ordinal 8 it must divide 86400 and must not be W1, so
     * months are built from frames that fit a day. Any other ordinal needs the target's seconds to
     * divide evenly. Returns null when nothing qualifies.
     */
    public static Timeframe largestCompatibleTimeframe(Timeframe timeframe, Set availableTimeframes) {
        long seconds = timeframe.seconds;
        ArrayList destination = new ArrayList();
        for (Object element : availableTimeframes) {
            Timeframe candidate = (Timeframe) element;
            long candidateSeconds = candidate.seconds;
            if (candidateSeconds < seconds) {
                int ordinal = timeframe.ordinal();
                if (ordinal != 7) {
                    if (ordinal != 8 ? seconds % candidateSeconds != 0L : candidate == Timeframe.W1 || 86400L % candidateSeconds != 0L) {
                        continue;
                    }
                } else if (604800L % candidateSeconds != 0L || candidate == Timeframe.MN1) {
                    continue;
                }
                destination.add(element);
            }
        }
        // Picks the candidate with the most seconds. The strict comparison keeps the first one
        // seen when two are equal.
        Iterator iterator = destination.iterator();
        Object maxOrNull = null;
        if (iterator.hasNext()) {
            maxOrNull = iterator.next();
            if (iterator.hasNext()) {
                long maxSeconds = ((Timeframe) maxOrNull).seconds;
                do {
                    Object next = iterator.next();
                    long nextSeconds = ((Timeframe) next).seconds;
                    if (maxSeconds < nextSeconds) {
                        maxOrNull = next;
                        maxSeconds = nextSeconds;
                    }
                } while (iterator.hasNext());
            }
        }
        return (Timeframe) maxOrNull;
    }

    /** The [source] candles built into [target] bars (aggregateCandles). */
    public static List resampleCandles(List candles, Timeframe source, Timeframe target) {
        return aggregateCandles(candles, source, target);
    }

    /** The timeframe [target]'s bars are built from: itself when available, else the coarsest finer one that tiles it. */
    public static Timeframe baseTimeframe(Timeframe target, Set availableTimeframes) {
        // Null results from largestCompatibleTimeframe pass through unchanged when the target is
        // missing and no finer timeframe fits.
        return availableTimeframes.contains(target) ? target : largestCompatibleTimeframe(target, availableTimeframes);
    }

    /** The start of the [timeframe] period holding [time] (periodStart). */
    public static long bucketStart(long time, Timeframe timeframe) {
        return periodStart(time, timeframe);
    }
}
