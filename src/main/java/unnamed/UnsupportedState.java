/*
 * Chart UI state that wraps a single ChartRequest; equality and hash come only from that request.
 */
package unnamed;

public final class UnsupportedState extends ChartUiState {
    public final ChartRequest target;

    public UnsupportedState(ChartRequest chartRequest) {
        this.target = chartRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedState)) {
            return false;
        }
        return Objects2.areEqual(this.target, ((UnsupportedState) obj).target);
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences target directly, so hashing needs a non-null request.
        return this.target.hashCode();
    }

    @Override
    public final String toString() {
        return "Unsupported(target=" + this.target + ")";
    }
}
