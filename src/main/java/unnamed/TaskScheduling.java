/*
 * Holds a shared atomic id counter starting at 0, and a helper that appends a semantics element
 * carrying the enabled flag and callback to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

public abstract class TaskScheduling {
   public static final AtomicInteger idCounter = new AtomicInteger(0);

   public static final Modifier attachScope(Modifier chain, boolean enabled, Function1 callback) {
      return chain.then(new AppendedSemanticsElement(enabled, callback));
   }
}
