package unnamed;

public abstract class DefaultColors {
    public static final SelectionColors DEFAULT_STYLE;

    static {
        long color = Cancellation.toColor(4282550004L);
        // The second colour is the same colour at 40% alpha.
        DEFAULT_STYLE = new SelectionColors(color, Chart.copyAlpha(color, 0.4f));
    }
}
