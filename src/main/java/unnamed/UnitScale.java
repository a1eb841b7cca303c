/*
 * A ScaleSpec that fixes both the minimum and the maximum scale at 1.
 */
package unnamed;

public final class UnitScale implements ScaleSpec {

    @Override
    public final float getMinScale() {
        return 1f;
    }

    @Override
    public final float getMaxScale() {
        return 1f;
    }
}
