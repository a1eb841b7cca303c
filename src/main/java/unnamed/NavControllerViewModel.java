/*
 * Keeps qw3 stores in a LinkedHashMap keyed by strings. d() calls a() on every store and then
 * empties the map, and toString prints the identity hash in hex followed by the keys in insertion
 * order.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends iw3 {
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void d() {
        LinkedHashMap linkedHashMap = this.viewModelStores;
        for (qw3 store : (Collection<qw3>) linkedHashMap.values()) {
            store.a();
        }
        // The map is cleared after the loop, not inside it, because removing entries while
        // iterating values() would throw ConcurrentModificationException.
        linkedHashMap.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        int identityHashCode = System.identityHashCode(this);
        // Identity hash as unsigned hexadecimal
        zs.i(16);
        // Masking widens the int to its unsigned value, so a hash of -1 prints as ffffffff rather
        // than with a sign.
        sb.append(qg1.C(16, identityHashCode & 0xffffffffL));
        sb.append("} ViewModelStores (");
        LinkedHashMap linkedHashMap = this.viewModelStores;
        Iterator it = linkedHashMap.keySet().iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            // The comma goes only between keys, so an empty map yields "ViewModelStores ()".
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
