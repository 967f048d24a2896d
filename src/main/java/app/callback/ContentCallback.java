/*
 * A single callback that lets a tapped content item go ahead.
 */
package app.callback;

/**
 * Called when a tapped content item may be opened.
 */
public interface ContentCallback {
    void onContinue();
}
