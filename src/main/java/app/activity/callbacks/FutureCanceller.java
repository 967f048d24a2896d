package app.activity.callbacks;

import java.util.concurrent.ScheduledFuture;

import t9.d_2;
import t9.i;
import wa.b_2;

/**
 * Wraps a future and cancels it when the callback fires.
 */
public final class FutureCanceller implements b_2.b_3, d_2 {

    /**
     * Held as Object, but the callback casts it to ScheduledFuture, so any other type fails there.
     */
    public final Object future;

    public FutureCanceller(Object fut) {
        future = fut;
    }

    // Cancels the wrapped future without interrupting it if it is already running
    @Override
    public void f(i source) {
        ((ScheduledFuture<?>) future).cancel(false);
    }
}
