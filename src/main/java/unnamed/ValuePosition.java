/*
 * Pairs a jm2 value with an int position, both set once at construction.
 */
package unnamed;

public class ValuePosition {
    public final jm2 data;
    public final int position;

    public ValuePosition(jm2 data, int position) {
        this.data = data;
        this.position = position;
    }
}
