/*
 * Stores fourteen captured values plus a kind. When i is called with a composer and an integer, it
 * replays them into r4.c for kind 0 or into po.a for any other kind. The composer comes from i and
 * everything else from the constructor, and the call always returns bt3.a.
 */
package unnamed;

public final class BoundBinaryInvoker implements jx0 {
   /**
    * 0 selects r4.c and every other value selects po.a.
    */
   public final int kind;
   public final uw0 owner;
   public final s30 dispatcher;
   public final ey1 config;
   public final jx0 first;
   public final jx0 second;
   public final jx0 third;
   public final a23 spec;
   public final long timeout;
   public final long interval;
   public final long delay;
   public final long maxWait;
   public final ze0 policy;
   public final int maxRetries;
   public final int attempts;

   public BoundBinaryInvoker(final uw0 owner, final s30 dispatcher, final ey1 config, final jx0 first, final jx0 second, final jx0 third, final a23 spec, final long timeout, final long interval, final long delay, final long maxWait, final ze0 policy, final int maxRetries, final int attempts, final int kind) {
      this.kind = kind;
      this.owner = owner;
      this.dispatcher = dispatcher;
      this.config = config;
      this.first = first;
      this.second = second;
      this.third = third;
      this.spec = spec;
      this.timeout = timeout;
      this.interval = interval;
      this.delay = delay;
      this.maxWait = maxWait;
      this.policy = policy;
      this.maxRetries = maxRetries;
      this.attempts = attempts;
   }

   @Override
   public final Object i(final Object composerArg, final Object changedArg) {
      bt3 result;
      switch (this.kind) {
         case 0: {
            result = bt3.a;
            by0 composer = (by0)composerArg;
            ((Integer)changedArg).getClass();
            // maxRetries always has its low bit set before bj1.M, so 6 becomes 7 and 7 stays 7; in
            // this branch attempts also passes through bj1.M.
            r4.c(this.owner, this.dispatcher, this.config, this.first, this.second, this.third, this.spec, this.timeout, this.interval, this.delay, this.maxWait, this.policy, composer, bj1.M(this.maxRetries | 1), bj1.M(this.attempts));
            return result;
         }
         default: {
            result = bt3.a;
            by0 composer = (by0)composerArg;
            ((Integer)changedArg).getClass();
            // Unlike kind 0, this branch passes attempts raw, without bj1.M.
            po.a(this.owner, this.dispatcher, this.config, this.first, this.second, this.third, this.spec, this.timeout, this.interval, this.delay, this.maxWait, this.policy, composer, bj1.M(this.maxRetries | 1), this.attempts);
            return result;
         }
      }
   }
}
