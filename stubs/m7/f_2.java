// Stand-in for Google Mobile Ads' AdRequest and its Builder (plain stand-in: carries nothing).
package m7;

public class f_2 {

    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
