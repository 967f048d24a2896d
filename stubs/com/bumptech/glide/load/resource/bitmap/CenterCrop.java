// Stand-in for Glide's CenterCrop (kept in the options, not applied).
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop extends BitmapTransformation {}
