// Stand-in for AppCompat's ActionBar (wraps the framework ActionBar, which may be absent).
package androidx.appcompat.app;

public class ActionBar {

    private final android.app.ActionBar actionBar;

    public ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void hide() {
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
