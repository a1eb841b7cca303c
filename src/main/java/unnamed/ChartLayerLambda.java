/*
 * Two-argument function that passes its first argument as id2, the held f31 array and its second
 * argument as a float on to lk1.z.
 */
package unnamed;

public final class ChartLayerLambda extends rf1 implements jx0 {
    public final int mode;
    public final f31[] layers;

    public ChartLayerLambda(f31[] layers, int mode) {
        super(2);
        this.mode = mode;
        this.layers = layers;
    }

    @Override
    public final Object i(Object obj, Object fraction) {
        int m = this.mode;
        f31[] arr = this.layers;
        // Mode 0 passes true as lk1.z's flag, and every other mode passes false. A non-Number
        // second argument throws ClassCastException.
        switch (m) {
            case 0:
                return lk1.z((id2) obj, true, arr, ((Number) fraction).floatValue());
            default:
                return lk1.z((id2) obj, false, arr, ((Number) fraction).floatValue());
        }
    }
}
