// Stand-in for ExoPlayer's AnalyticsListener and its EventTime.
package k5;

public interface r0_2 {
    default void q(a_2 eventTime) {}

    final class a_2 {}
}
