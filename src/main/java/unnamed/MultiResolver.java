/*
 * Layout host that can also resolve a list from a definition and parameters.
 */
package unnamed;

import java.util.List;

public interface MultiResolver extends LayoutHost {
    List resolveList(BinaryFunction definition, Object parameters);
}
