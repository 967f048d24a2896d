// Stand-in for Glide's Glide entry point.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    /**
     * The context is ignored here, while Glide ties the requests it returns to that context's
     * lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
