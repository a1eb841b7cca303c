/*
 * Exposes one default delay, read from Chart.defaultValue when this class is initialised.
 */
package unnamed;

public abstract class RetryDefaults {

	public static final long DEFAULT_DELAY = Chart.defaultValue;

}
