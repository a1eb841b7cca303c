/*
 * No-argument callback that writes one fixed value into a shared MutableState, chosen by
 * caseIndex. Index 0 writes null, indexes 1–3 and 5–7 write FilterKind values, 4 writes
 * Boolean.FALSE and 8 writes Boolean.TRUE. Any other index toggles an AssetClass between STOCK and
 * CRYPTO. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterSelector implements Function0 {

    public final int caseIndex;
    /**
     * The value type stored here depends on caseIndex, so the index must match what the state
     * holds for the toggle branch's cast to succeed.
     */
    public final MutableState filterState;

    public FilterSelector(MutableState mutableState, int index) {
        this.caseIndex = index;
        this.filterState = mutableState;
    }

    @Override
    public final Object invoke() {
        return switch (this.caseIndex) {
            case 0 -> {
                this.filterState.setValue(null);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                this.filterState.setValue(FilterKind.PERIOD);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                this.filterState.setValue(FilterKind.SIZE);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                this.filterState.setValue(FilterKind.SORT);
                yield Unit.INSTANCE;
            }
            case 4 -> {
                this.filterState.setValue(Boolean.FALSE);
                yield Unit.INSTANCE;
            }
            case 5 -> {
                this.filterState.setValue(FilterKind.NONE);
                yield Unit.INSTANCE;
            }
            case 6 -> {
                this.filterState.setValue(FilterKind.COLOUR);
                yield Unit.INSTANCE;
            }
            case 7 -> {
                this.filterState.setValue(FilterKind.MOVE);
                yield Unit.INSTANCE;
            }
            case 8 -> {
                this.filterState.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
            // STOCK becomes CRYPTO, and anything else, CRYPTO or null included, becomes STOCK; two
            // calls starting from STOCK end at STOCK again. A value that is not an AssetClass
            // fails the cast with ClassCastException.
            default -> {
                AssetClass assetType = (AssetClass) this.filterState.getValue();
                this.filterState.setValue(
                        assetType == AssetClass.STOCK ? AssetClass.CRYPTO : AssetClass.STOCK);
                yield Unit.INSTANCE;
            }
        };
    }
}
