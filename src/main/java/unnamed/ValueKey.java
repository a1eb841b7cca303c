/*
 * A key pairing another MissingFieldHelper with an int slot. It equals another ValueKey only when
 * both the keys (by their equals) and the slots match.
 */
package unnamed;

public final class ValueKey
        extends MissingFieldHelper
{
    public final MissingFieldHelper key;
    public final int slot;

    public ValueKey(MissingFieldHelper key, int slot) {
        this.key = key;
        this.slot = slot;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueKey) {
            ValueKey otherKey = (ValueKey) other;
            return otherKey.key.equals(this.key) && otherKey.slot == this.slot;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal keys give equal hashes. For example, a key hash of 7 and slot 2 give 7 + 62 = 69,
        // and int overflow simply wraps.
        return this.key.hashCode() + this.slot * 31;
    }
}
