/*
 * Abstract Resources base whose no-argument constructor passes null to the Resources superclass
 * constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class StubResources extends Resources {
    protected StubResources() { super(null); }
}
