package unnamed;

/**
 * A unique marker object named by its symbol (kotlinx.coroutines' internal Symbol); kind is the
 * merged class's case, 1 for all of them here.
 */
public final class NamedSymbol {
    public final int kind;
    public final String symbol;

    public NamedSymbol(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + this.symbol + ">";
    }
}
