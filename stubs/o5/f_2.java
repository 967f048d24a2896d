// Stand-in for ExoPlayer's DefaultExtractorsFactory (plain stand-in: makes no extractors).
package o5;

public class f_2 implements l_2 {
    public h_2[] a() {
        return new h_2[0];
    }
}
