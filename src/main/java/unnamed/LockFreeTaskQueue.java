/*
 * Keeps a chain of QueueCore segments and works only on the one held in the volatile field, which
 * is read and swapped through Unsafe at CUR_OFFSET. addTask, close and removeFirst share one
 * pattern: they try the operation on the current core. When the core reports it cannot serve, they
 * fetch its successor with next(), swing the field to it and retry. size reads the current core's
 * packed state word without locking.
 */
package unnamed;

import sun.misc.Unsafe;

public class LockFreeTaskQueue {
   public static final long CUR_OFFSET;
   private volatile Object _cur$volatile;

   public LockFreeTaskQueue() {
      this._cur$volatile = new QueueCore(8, false);
   }

   public final boolean addTask(Runnable task) {
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         long offset = CUR_OFFSET;
         QueueCore cur = (QueueCore)unsafe.getObjectVolatile(this, offset);
         // 0 returns true and 2 returns false. 1 advances to the next core, and any other value
         // retries the add on the same core.
         int result = cur.add(task);
         if(result == 0) {
            return true;
         }

         if(result != 1) {
            if(result == 2) {
               return false;
            }

            continue;
         }

         QueueCore next = cur.next();

         do {
            unsafe = UnsafeAccess.UNSAFE;
            // The CAS loop ends once this thread installs next or another thread has already
            // replaced cur; either way the outer loop then rereads the field.
            if(unsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
               break;
            }
         } while(unsafe.getObjectVolatile(this, offset) == cur);
      }
   }

   public final void close() {
      long offset;
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         offset = CUR_OFFSET;
         QueueCore cur = (QueueCore)unsafe.getObjectVolatile(this, offset);
         if(cur.close()) {
            return;
         }

         QueueCore next = cur.next();

         do {
            Unsafe casUnsafe = UnsafeAccess.UNSAFE;
            if(casUnsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
               break;
            }
         } while(UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur);

      }
   }

   public final int size() {
      QueueCore cur = (QueueCore)UnsafeAccess.UNSAFE.getObjectVolatile(this, CUR_OFFSET);
      cur.getClass();
      // The state word keeps one index in bits 0-29 and the other in bits 30-59. Subtraction binds
      // tighter than &, so the mask wraps the difference: 5 and 8 give 3, and 1073741822 and 1
      // also give 3.
      long state = UnsafeAccess.UNSAFE.getLongVolatile(cur, QueueCore.STATE_OFFSET);
      // difference of the two 30-bit indices packed into the state word
      return 0x3fffffff & (int)((state & 0xfffffffc0000000L) >> 30) - (int)(state & 1073741823L);
   }

   public final Object removeFirst() {
      long offset;
      while(true) {
         Unsafe unsafe = UnsafeAccess.UNSAFE;
         offset = CUR_OFFSET;
         QueueCore cur = (QueueCore)unsafe.getObjectVolatile(this, offset);
         Object element = cur.poll();
         // RETRY from poll makes the loop advance to the next core; any other value is returned as
         // is.
         if(element != QueueCore.RETRY) {
            return element;
         }

         QueueCore next = cur.next();

         do {
            Unsafe casUnsafe = UnsafeAccess.UNSAFE;
            if(casUnsafe.compareAndSwapObject(this, CUR_OFFSET, cur, next)) {
               break;
            }
         } while(UnsafeAccess.UNSAFE.getObjectVolatile(this, offset) == cur);

      }
   }

   /**
    * Throws any Throwable unchecked through a generic cast, so the static initializer can rethrow
    * a failed field lookup without wrapping it.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         CUR_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LockFreeTaskQueue.class.getDeclaredField("_cur$volatile"));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }
}
