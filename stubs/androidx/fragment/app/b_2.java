// Stand-in for AndroidX's BackStackRecord (hands each step on to a framework FragmentTransaction).
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class b_2 extends i0 {

    private final FragmentTransaction transaction;

    public b_2(b0_2 fragmentManager) {
        transaction = fragmentManager.manager.beginTransaction();
    }

    @Override
    public void g(int containerId, o_2 fragment) {
        transaction.replace(containerId, fragment);
    }

    @Override
    public void c(String name) {
        transaction.addToBackStack(name);
    }

    @Override
    public int e() {
        return transaction.commit();
    }

    @Override
    public void h(int enterAnim, int exitAnim) {
        transaction.setCustomAnimations(enterAnim, exitAnim);
    }

    @Override
    public void m(o_2 fragment) {
        transaction.detach(fragment);
    }

    @Override
    public void d(o_2 fragment) {
        transaction.attach(fragment);
    }
}
