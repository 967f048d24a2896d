// Stand-in for Glide's BitmapTransformation.
package com.bumptech.glide.load.resource.bitmap;

public abstract class BitmapTransformation {}
