package helpers;

/**
 * App-wide switches.
 */
public class AppState {
    // Video downloads are offered only when enabled.
    public static boolean downloadEnabled = true;
}
