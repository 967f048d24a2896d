// Stand-in for Glide's CenterCrop (kept in the options, not applied).
package s2;

public class i extends g_2 {}
