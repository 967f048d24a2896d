// Stand-in for Play services' OnCompleteListener.
package t9;

public interface d_2<T> {
    void f(i<T> task);
}
