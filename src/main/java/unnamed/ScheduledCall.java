/*
 * A callback with no arguments that passes the stored long value to the stored ValueSink and
 * returns Unit. Both switch branches do the same work, so caseIndex does not change what happens.
 */
package unnamed;

import kotlin.Unit;

public final class ScheduledCall implements DismissCallback {
    public final int caseIndex;
    public final ValueSink source;
    public final long value;

    public ScheduledCall(final ValueSink source, final long value, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final Unit instance = Unit.INSTANCE;
        final long value = this.value;
        final ValueSink source = this.source;
        switch (caseIndex) {
            default: {
                source.accept(value);
                return instance;
            }
            case 0: {
                source.accept(value);
                return instance;
            }
        }
    }
}
