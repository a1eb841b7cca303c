package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number texts of the watchlist: prices at a market's decimals with thousands grouping, signed
 * percents and compact volumes (K, M, B, T), and the widget's prices with long zero runs split out
 * (toParts). Values are rounded half up; a value that is not finite gives an em dash.
 */
public final class Money {
    private static final String[] SUFFIXES = {"", "K", "M", "B", "T"};

    private Money() {
    }

    /** The value at 0 to 10 decimals, grouped: 1234.567 at 2 gives "1,234.57". */
    public static String format(double value, int decimals) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "\u2014";
        }
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(RangeUtils.coerceIn(decimals, 0, 10), RoundingMode.HALF_UP);
        String grouped = addGrouping(rounded.abs().toPlainString());
        return rounded.signum() < 0 ? "-" + grouped : grouped;
    }

    /** The percent at 2 decimals with its sign: 1.234 gives "+1.23%", a value rounding to zero "0.00%". */
    public static String formatSignedPercent(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "\u2014";
        }
        BigDecimal rounded = BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP);
        String sign = rounded.signum() > 0 ? "+" : rounded.signum() < 0 ? "-" : "";
        return sign + addGrouping(rounded.abs().toPlainString()) + "%";
    }

    /** Commas between the thousands of an unsigned plain number: "1234567.5" gives "1,234,567.5". */
    public static String addGrouping(String plain) {
        int dot = plain.indexOf('.');
        String whole = dot < 0 ? plain : plain.substring(0, dot);
        StringBuilder out = new StringBuilder(plain.length() + whole.length() / 3);
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                out.append(',');
            }
            out.append(whole.charAt(i));
        }
        if (dot >= 0) {
            out.append(plain, dot, plain.length());
        }
        return out.toString();
    }

    /** A volume in thousands steps at 2 decimals: 1234 gives "1.23K", 5600000 "5.60M", 999 "999". */
    public static String formatCompact(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "\u2014";
        }
        double abs = Math.abs(value);
        int step = 0;
        while (abs >= 1000.0 && step < SUFFIXES.length - 1) {
            abs /= 1000.0;
            step++;
        }
        // Rounding can carry a step over, as 999.996K does to 1,000.00K: move on to the next suffix.
        if (step < SUFFIXES.length - 1 && BigDecimal.valueOf(abs).setScale(step == 0 ? 0 : 2, RoundingMode.HALF_UP).compareTo(BigDecimal.valueOf(1000)) >= 0) {
            abs /= 1000.0;
            step++;
        }
        String number = format(value < 0 ? -abs : abs, step == 0 ? 0 : 2);
        return number + SUFFIXES[step];
    }

    /** value rounded half-up to decimals (clamped to 0..10) places. */
    public static BigDecimal round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(RangeUtils.coerceIn(decimals, 0, 10), RoundingMode.HALF_UP);
    }

    /**
     * Splits a rounded price: when its fraction starts with at least minZeros zeros (and has digits
     * after them), text is the integer part and the first zero ("0.0"), power the number of zeros and
     * suffix the digits after them; otherwise text is the whole grouped price, power null and suffix "".
     */
    public static Parts toParts(int minZeros, BigDecimal value) {
        String plain = value.abs().toPlainString();
        String sign = value.signum() < 0 ? "-" : "";
        int dot = plain.indexOf('.');
        if (dot >= 0) {
            String fraction = plain.substring(dot + 1);
            int zeros = 0;
            while (zeros < fraction.length() && fraction.charAt(zeros) == '0') {
                zeros++;
            }
            if (zeros >= minZeros && zeros < fraction.length()) {
                return new Parts(sign + addGrouping(plain.substring(0, dot)) + ".0", zeros, fraction.substring(zeros));
            }
        }
        return new Parts(sign + addGrouping(plain), null, "");
    }

    /** A change in percent with its sign and 2 decimals ("+6.52%"), or an em dash when unknown or not finite. */
    public static String format(Double percent) {
        return percent == null ? "\u2014" : formatSignedPercent(percent);
    }

    /** A price split by toParts. */
    public static final class Parts {
        public final String text;
        public final Integer power;
        public final String suffix;

        public Parts(String text, Integer power, String suffix) {
            this.text = text;
            this.power = power;
            this.suffix = suffix;
        }
    }
}
