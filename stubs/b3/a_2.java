// Stand-in for Glide's BaseRequestOptions (keeps the options; transformations are not applied).
package b3;

public class a_2 {
    public int placeholder;
    public s2.g_2[] transformations = {};
    public l2.k_2 diskCacheStrategy;

    public a_2 t(s2.g_2... transformations) {
        this.transformations = transformations;
        return this;
    }

    public a_2 k(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    public a_2 d(l2.k_2 strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    public a_2 e() {
        return this;
    }
}
