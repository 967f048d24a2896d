// Stand-in for ExoPlayer's DefaultHttpDataSource and its Factory.
package h7;

public class r_2 {
    public static final class b_2 implements k_2 {}
}
