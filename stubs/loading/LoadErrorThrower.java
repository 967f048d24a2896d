// Stand-in for ExoPlayer's LoaderErrorThrower.
package loading;

public interface LoadErrorThrower {}
