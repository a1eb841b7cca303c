package unnamed;

/**
 * One widget preview card's data: exchange label (a), pair (b), price (c), change (d), updated
 * line (e), sparkline (f) and whether to draw it (g), background (h) and the text (i), updated
 * (j), label (k) and line (l) colours from the palette, the line in the trend's colour.
 */
public final class bi2 {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final float[] f;
    public final boolean g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;

    public bi2(String providerLabel, String pairTitle, String price, String change, boolean isPositive, String updatedText,
            float[] sparkline, boolean showSparkline, long backgroundColor, m14 palette) {
        this.a = providerLabel;
        this.b = pairTitle;
        this.c = price;
        this.d = change;
        this.e = updatedText;
        this.f = sparkline;
        this.g = showSparkline;
        this.h = backgroundColor;
        this.i = palette.text;
        this.j = palette.secondary;
        this.k = palette.secondary;
        this.l = isPositive ? palette.up : palette.down;
    }
}
