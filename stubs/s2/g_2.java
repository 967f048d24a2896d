// Stand-in for Glide's BitmapTransformation.
package s2;

public abstract class g_2 {}
