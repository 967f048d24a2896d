// Stand-in for Glide's BaseRequestOptions (keeps the options; transformations are not applied).
package com.bumptech.glide.request;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class BaseRequestOptions {
    public int placeholder;
    public BitmapTransformation[] transformations = {};
    public DiskCacheStrategy diskCacheStrategy;

    public BaseRequestOptions transform(BitmapTransformation... transformations) {
        this.transformations = transformations;
        return this;
    }

    public BaseRequestOptions placeholder(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    /**
     * Accepts null here; Glide throws on a null strategy.
     */
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        diskCacheStrategy = strategy;
        return this;
    }

    /**
     * Records nothing here; Glide sets an option that disables GIF animation.
     */
    public BaseRequestOptions dontAnimate() {
        return this;
    }
}
