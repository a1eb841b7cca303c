package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class TaskScheduling {
   public static final AtomicInteger idCounter = new AtomicInteger(0);

   /**
    * Appends a CallbackElement to the chain, passing enabled through unchanged.
    */
   public static final ElementChain attachScope(ElementChain chain, boolean enabled, Function1 callback) {
      return chain.then(new CallbackElement(callback, enabled));
   }
}
