/*
 * Delivers a kv0 result in one of two ways chosen by tag: tag 0 passes it to an m6 target, and any
 * other tag treats target as a String key and forwards the result to every notifier queued under
 * that key in lv0.d.
 */
package unnamed;

import java.util.ArrayList;

public final class CallbackNotifier
{
    public final int tag;
    public final Object target;

    public CallbackNotifier(int tag, Object target)
    {
        this.tag = tag;
        this.target = target;
    }

    public final void onResult(Object obj)
    {
        switch(this.tag)
        {
            case 0:
            {
                kv0 received = (kv0)(obj);
                // A null result is replaced by kv0(-3), so the m6 target never receives null.
                kv0 outcome = received == null ? new kv0(-3) : received;
                ((m6)(this.target)).v(outcome);
                return;
            }
            default:
            {
                kv0 received = (kv0)(obj);
                Object lock = lv0.c;
                ArrayList waiting;
                int i;

                // take every callback waiting on this key and drop the entry
                synchronized(lock)
                {
                    e33 pending = lv0.d;
                    waiting = (ArrayList)(pending.get((String)(this.target)));
                    if(waiting == null)
                    {
                        return;
                    }
                    pending.remove((String)(this.target));
                    i = 0;
                }

                // The loop runs after the lock is released, so forwarded notifiers run without
                // holding lv0.c; because the entry was removed first, a later result for the same
                // key finds no list and returns, unless new waiters were queued meanwhile.
                for(; i < waiting.size(); i++)
                {
                    ((CallbackNotifier)(waiting.get(i))).onResult(received);
                }
                return;
            }
        }
    }
}
