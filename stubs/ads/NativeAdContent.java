// Stand-in for Google Mobile Ads' NativeAd under a renamed package (the ad's texts and icon).
package ads;

public abstract class NativeAdContent {

    public abstract String getStore();

    public abstract String getAdvertiser();

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Double getStarRating();

    public abstract IconImage getIcon();

    public abstract static class IconImage {
    }
}
