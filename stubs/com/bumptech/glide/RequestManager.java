// Stand-in for Glide's RequestManager.
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder().load(url);
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder();
    }
}
