/*
 * One class serves two callback roles, and the role depends on what target holds. As an activity
 * result callback, it records whether the MainActivity got the notification permission. As a
 * ListenerSet event, it forwards a player or analytics event, and kind chooses which one.
 */
package app.activity.callbacks;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.MainActivity;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Objects;

public final class MainActivityCallback implements ActivityResultCallback, ListenerSet.Event {
    /**
     * Chooses the event sent in invoke: 1 sends the player's available commands, and any other
     * value sends a seek-started event.
     */
    public final int kind;

    /**
     * Its type must match the role: a MainActivity for onActivityResult, an ExoPlayerImpl for kind
     * 1, or an AnalyticsListener.EventTime otherwise. A mismatch throws ClassCastException.
     */
    public final Object target;

    public MainActivityCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity mainActivity = (MainActivity)this.target;
        Boolean granted = (Boolean)result;
        Objects.requireNonNull(mainActivity);
        int message;
        // The flag and the toast always agree: true stores granted and shows toast_allow, while
        // false stores not granted and shows toast_no_allow.
        if(granted) {
            mainActivity.notificationPermissionGranted = true;
            message = R.string.toast_allow;
        } else {
            mainActivity.notificationPermissionGranted = false;
            message = R.string.toast_no_allow;
        }
        Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void invoke(Object listener) {
        switch (this.kind) {
        case 1: {
            ExoPlayerImpl owner = (ExoPlayerImpl)this.target;
            ((Player.Listener)listener).onAvailableCommandsChanged(owner.availableCommands);
            return;
        }
        default: {
            AnalyticsListener.EventTime argument = (AnalyticsListener.EventTime)this.target;
            ((AnalyticsListener)listener).onSeekStarted(argument);
            return;
        }
        }
    }
}
