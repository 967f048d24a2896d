// Stand-in for ExoPlayer's progressive extractor factory lambda over an ExtractorsFactory.
package j5;

public final class y_2 implements k6.g0_2 {
    public y_2(o5.l_2 extractorsFactory) {}
}
