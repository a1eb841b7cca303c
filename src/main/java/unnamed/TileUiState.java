/*
 * Holds one tile's formatted display strings and styling values in final fields, with equals,
 * hashCode and toString that cover all fifteen fields. The spark array is compared, hashed and
 * printed by content, so two states whose arrays hold equal values are equal even when the arrays
 * are different objects.
 */
package unnamed;

import java.util.Arrays;

/**
 * UI state of a tile, holding its display strings and styling values.
 */
public final class TileUiState {
    public final long itemId;
    public final String key;
    public final String exchangeLabel;
    public final String pair;
    public final String priceText;
    public final String changeText;
    public final String absChangeText;
    public final String highText;
    public final String lowText;
    public final String volumeText;
    public final boolean isUp;
    public final float[] spark;
    public final Long accent;
    public final String statusLabel;
    public final String statusDescription;

    public TileUiState(long itemId, String key, String exchangeLabel, String pair,
                       String priceText, String changeText, String absChangeText,
                       String highText, String lowText, String volumeText,
                       boolean isUp, float[] spark, Long accent,
                       String statusLabel, String statusDescription) {
        this.itemId = itemId;
        this.key = key;
        this.exchangeLabel = exchangeLabel;
        this.pair = pair;
        this.priceText = priceText;
        this.changeText = changeText;
        this.absChangeText = absChangeText;
        this.highText = highText;
        this.lowText = lowText;
        this.volumeText = volumeText;
        this.isUp = isUp;
        // spark is kept by reference, so equals and hashCode follow the array's contents at the
        // moment they are called.
        this.spark = spark;
        this.accent = accent;
        this.statusLabel = statusLabel;
        this.statusDescription = statusDescription;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument, or one of another type, fails the instanceof check and gives false.
        if (!(other instanceof TileUiState)) return false;
        TileUiState that = (TileUiState) other;
        // Compare spark arrays by content.
        boolean sparkEqual = (spark == null) ? (that.spark == null) :
                (that.spark != null && java.util.Arrays.equals(spark, that.spark));
        // exchangeLabel, pair and statusDescription are dereferenced on this side, so this
        // instance must hold non-null values for them. The remaining fields other than spark are
        // compared through Objects2.equal, and the primitive fields with ==.
        return itemId == that.itemId &&
                Objects2.equal(key, that.key) &&
                exchangeLabel.equals(that.exchangeLabel) &&
                pair.equals(that.pair) &&
                Objects2.equal(priceText, that.priceText) &&
                Objects2.equal(changeText, that.changeText) &&
                Objects2.equal(absChangeText, that.absChangeText) &&
                Objects2.equal(highText, that.highText) &&
                Objects2.equal(lowText, that.lowText) &&
                Objects2.equal(volumeText, that.volumeText) &&
                isUp == that.isUp &&
                Objects2.equal(accent, that.accent) &&
                Objects2.equal(statusLabel, that.statusLabel) &&
                statusDescription.equals(that.statusDescription) &&
                sparkEqual;
    }

    @Override
    public int hashCode() {
        // Fields are folded in a different order than equals checks them, which keeps the two
        // consistent because both cover the same fifteen fields. Each step multiplies by 31 before
        // adding the next field's hash.
        int result = Long.hashCode(itemId);
        // statusDescription, exchangeLabel and pair are hashed without a null check, so they
        // must be non-null here.
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (statusLabel != null ? statusLabel.hashCode() : 0);
        result = 31 * result + statusDescription.hashCode();
        result = 31 * result + exchangeLabel.hashCode();
        result = 31 * result + pair.hashCode();
        result = 31 * result + (priceText != null ? priceText.hashCode() : 0);
        result = 31 * result + (changeText != null ? changeText.hashCode() : 0);
        result = 31 * result + (absChangeText != null ? absChangeText.hashCode() : 0);
        result = 31 * result + (highText != null ? highText.hashCode() : 0);
        result = 31 * result + (lowText != null ? lowText.hashCode() : 0);
        result = 31 * result + (volumeText != null ? volumeText.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isUp);
        // accent is unboxed to its long value only when it is non-null; a null accent adds 0.
        result = 31 * result + (accent != null ? Long.hashCode(accent) : 0);
        // Arrays.hashCode works on content, matching the Arrays.equals used in equals; a null
        // array adds 0.
        result = 31 * result + (spark != null ? java.util.Arrays.hashCode(spark) : 0);
        return result;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the spark values, or "null" when the array is null.
        return "TileUiState(itemId=" + itemId +
                ", key=" + key +
                ", exchangeLabel=" + exchangeLabel +
                ", pair=" + pair +
                ", priceText=" + priceText +
                ", changeText=" + changeText +
                ", absChangeText=" + absChangeText +
                ", highText=" + highText +
                ", lowText=" + lowText +
                ", volumeText=" + volumeText +
                ", isUp=" + isUp +
                ", spark=" + java.util.Arrays.toString(spark) +
                ", accent=" + accent +
                ", statusLabel=" + statusLabel +
                ", statusDescription=" + statusDescription +
                ")";
    }
}
