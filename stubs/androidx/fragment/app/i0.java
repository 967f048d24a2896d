// Stand-in for AndroidX's FragmentTransaction.
package androidx.fragment.app;

public abstract class i0 {

    public abstract void g(int containerId, o_2 fragment);

    public abstract void c(String name);

    public abstract int e();

    public abstract void h(int enterAnim, int exitAnim);

    public abstract void m(o_2 fragment);

    public abstract void d(o_2 fragment);
}
