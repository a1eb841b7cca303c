package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Price and percent text: values rounded half-up to a clamped number of decimals, the integer part
 * grouped by thousands with ',', and long runs of leading decimal zeros split out so that a caller
 * can show them as a count ("0.0" + subscript 5 + "123" for 0.00000123).
 */
public final class Money {
    private Money() {}

    /** value rounded half-up to decimals (clamped to 0..10) places. */
    public static BigDecimal round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(Math.max(0, Math.min(decimals, 10)), RoundingMode.HALF_UP);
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
                String digits = fraction.substring(zeros);
                return new Parts(sign + addGrouping(plain.substring(0, dot)) + ".0", zeros, digits);
            }
        }
        return new Parts(sign + addGrouping(plain), null, "");
    }

    /** A change in percent with its sign and 2 decimals ("+6.52%"), or "—" when unknown or not finite. */
    public static String format(Double percent) {
        if (percent == null || Double.isNaN(percent) || Double.isInfinite(percent)) {
            return "\u2014";
        }
        BigDecimal rounded = round(percent, 2);
        return (rounded.signum() > 0 ? "+" : rounded.signum() < 0 ? "-" : "") + rounded.abs().toPlainString() + "%";
    }

    /** Inserts ',' every three digits of the integer part of a plain decimal string. */
    public static String addGrouping(String plain) {
        int dot = plain.indexOf('.');
        String whole = dot >= 0 ? plain.substring(0, dot) : plain;
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < whole.length(); i++) {
            if (i > 0 && (whole.length() - i) % 3 == 0) {
                grouped.append(',');
            }
            grouped.append(whole.charAt(i));
        }
        return dot >= 0 ? grouped.append(plain.substring(dot)).toString() : grouped.toString();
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
