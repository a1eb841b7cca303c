/*
 * Bundles two executors from FlowUtils (one created with false, one with true), the default
 * dispatcher and several helper objects, all fixed once at construction. The logger is the
 * builder's provider, or Providers.DEFAULT when that provider is null.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
   public final ExecutorService serialExecutor = FlowUtils.createExecutor(false);
   public final Dispatcher dispatcher = Dispatchers.DEFAULT;
   public final ExecutorService cachedExecutor = FlowUtils.createExecutor(true);
   public final Provider logger;
   public final SerializerDescriptor clock = new SerializerDescriptor(26);
   public final Holder cache;
   public final SwitchableHelper store;

   public ExecutorHolder(Holder builder) {
      Provider provider = (ProviderSource) builder.provider;
      this.logger = provider == null ? Providers.DEFAULT : provider;
      this.cache = new Holder(24);
      this.store = new SwitchableHelper(24);
   }
}
