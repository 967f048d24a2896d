// Stand-in for AndroidX's FragmentTransaction (hands each step on to a framework FragmentTransaction).
package androidx.fragment.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction transaction;

    public FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * These methods return void, unlike AndroidX, whose transaction methods return the transaction
     * for chaining.
     */
    public void replace(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public int commit() {
        return transaction.commit();
    }

    public void setCustomAnimations(int enterAnim, int exitAnim) {
        transaction.setCustomAnimations(enterAnim, exitAnim);
    }

    public void detach(Fragment fragment) {
        transaction.detach(fragment);
    }

    public void attach(Fragment fragment) {
        transaction.attach(fragment);
    }
}
