package app.activity.callbacks;

import java.util.concurrent.ScheduledFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;

/**
 * Wraps a future and cancels it when the callback fires.
 */
public final class FutureCanceller implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnCompleteListener {

    /**
     * Held as Object, but the callback casts it to ScheduledFuture, so any other type fails there.
     */
    public final Object future;

    public FutureCanceller(Object future) {
        this.future = future;
    }

    // Cancels the wrapped future without interrupting it if it is already running
    @Override
    public void onComplete(Task source) {
        ((ScheduledFuture<?>) future).cancel(false);
    }
}
