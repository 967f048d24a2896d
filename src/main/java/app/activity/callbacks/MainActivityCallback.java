package app.activity.callbacks;

import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.MainActivity;

import java.util.Objects;

public final class MainActivityCallback implements androidx.activity.result.ActivityResultCallback, i7.p.a_2 {
    public final int kind;

    public final Object target;

    public MainActivityCallback(Object paramObject, int paramInt) {
        this.kind = paramInt;
        this.target = paramObject;
    }

    @Override
    public void onActivityResult(Object paramObject) {
        MainActivity mainActivity = (MainActivity)this.target;
        Boolean bool = (Boolean)paramObject;
        String userId = MainActivity.userId;
        Objects.requireNonNull(mainActivity);
        int message;
        if(bool.booleanValue()) {
            mainActivity.notificationPermissionGranted = true;
            message = R.string.toast_allow;
        } else {
            mainActivity.notificationPermissionGranted = false;
            message = R.string.toast_no_allow;
        }
        Toast.makeText(mainActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void d(Object paramObject) {
        switch (this.kind) {
        case 1: {
            j5.l0_2 owner = (j5.l0_2)this.target;
            ((j5.r1_2.c_2)paramObject).M(owner.B);
            return;
        }
        default: {
            k5.r0_2.a_2 argument = (k5.r0_2.a_2)this.target;
            ((k5.r0_2)paramObject).q(argument);
            return;
        }
        }
    }
}
