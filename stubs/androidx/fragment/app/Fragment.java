// Stand-in for AndroidX's Fragment (a framework Fragment).
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
