// Stand-in for ExoPlayer's BaseUrlExclusionList.
package baseurl;

public class UrlExclusions {}
