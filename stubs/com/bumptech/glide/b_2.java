// Stand-in for Glide's Glide entry point.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static m_2 d(Context context) {
        return new m_2();
    }
}
