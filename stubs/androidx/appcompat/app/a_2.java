// Stand-in for AppCompat's ActionBar (wraps the framework ActionBar, which may be absent).
package androidx.appcompat.app;

import android.app.ActionBar;

public class a_2 {

    private final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void f() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
