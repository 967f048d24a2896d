// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

public final class m_2 {
    public h_2 k(String url) {
        return new h_2().D(url);
    }

    public h_2 i() {
        return new h_2();
    }
}
