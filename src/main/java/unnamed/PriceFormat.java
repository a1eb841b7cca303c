package unnamed;

/** The decimal pattern of a price shown with a market's precision: "0" then that many zero decimals. */
public final class PriceFormat {
    public final String format;

    private PriceFormat(String format) {
        this.format = format;
    }

    public static PriceFormat of(int decimals) {
        StringBuilder pattern = new StringBuilder("0");
        if (decimals > 0) {
            pattern.append('.');
            for (int i = 0; i < decimals; i++) {
                pattern.append('0');
            }
        }
        return new PriceFormat(pattern.toString());
    }
}
