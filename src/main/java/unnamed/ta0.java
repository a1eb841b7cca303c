package unnamed;

import org.koin.core.qualifier.StringQualifier;

/** The qualifier of the app's long-lived CoroutineScope in Koin. */
public final class ta0 {
    private ta0() {}

    public static final StringQualifier a = new StringQualifier("applicationScope");
}
