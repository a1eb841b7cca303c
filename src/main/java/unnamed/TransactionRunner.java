/*
 * Passes a block to NumberParser.withTransaction together with the held database and the caller's
 * continuation, wrapped in a TransactionBlock, and returns that call's result unchanged.
 */
package unnamed;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TransactionRunner {
   public final TabGreaterDatabase database;

   public TransactionRunner(TabGreaterDatabase database) {
      this.database = database;
   }

   public final Object runInTransaction(Function1 block, Continuation continuation) {
      TabGreaterDatabase database = this.database;
      return NumberParser.withTransaction(continuation, new TransactionBlock(1, null, block, database), database);
   }
}
