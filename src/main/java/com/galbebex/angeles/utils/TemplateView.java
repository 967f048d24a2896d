/*
 * A layout for a native ad that inflates a template chosen by an XML attribute and binds an ad to
 * it. The constructor inflates the template into this frame. onFinishInflate then looks up the
 * child views and stores them in the public fields. setNativeAd fills those views from the ad and
 * registers each with the NativeAdView before binding the ad. The view is therefore meant to be
 * inflated from XML, because setNativeAd relies on the fields set in onFinishInflate.
 */
package com.galbebex.angeles.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbebex.angeles.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.makeramen.roundedimageview.RoundedImageView;

public class TemplateView extends FrameLayout {

    /**
     * The resource id of the inflated template. getTemplateTypeName compares against it.
     */
    public int templateLayoutId;

    public NativeAdView nativeAdView;
    public TextView headlineView;
    public TextView bodyView;
    public Button ctaButton;
    public RatingBar ratingBar;
    public TextView secondaryView;

    public RoundedImageView iconView;
    public MediaView mediaView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context
                .getTheme()
                .obtainStyledAttributes(attrs, R.styleable.TemplateView, 0, 0);
        try {
            // The gnt_template_type attribute picks the layout; without it the medium template is
            // used.
            templateLayoutId = attributes.getResourceId(
                    R.styleable.TemplateView_gnt_template_type, R.layout.gnt_medium_template_view);
        } finally {
            attributes.recycle();
        }

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Attaching to this view makes the template's views children of the frame, so later
        // findViewById calls can reach them.
        inflater.inflate(templateLayoutId, this);
    }

    /**
     * The fields must already be filled by onFinishInflate. Each one except bodyView is
     * dereferenced here without a null check.
     */
    public void setNativeAd(NativeAd nativeAd) {

        String store = nativeAd.getStore();
        String advertiser = nativeAd.getAdvertiser();
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        //Place the AdView into the views.
        nativeAdView.setCallToActionView(ctaButton);
        nativeAdView.setHeadlineView(headlineView);
        nativeAdView.setMediaView(mediaView);

        String secondaryText = "";

        //The setStoreView function is used to display the app's store name, and the setAdvertiserView function is used to display the advertiser's name.
        //One of these is used to fill the secondaryView.
        String storeNativeAd = nativeAd.getStore();
        String advertiserNativeAd = nativeAd.getAdvertiser();

        // Store text is used only when the advertiser is empty. With store "A" and advertiser "B",
        // the advertiser wins. With both empty, the secondary line is blank.
        boolean isStoreNotNullAndAdvertiserIsNull = !TextUtils.isEmpty(storeNativeAd)
                                                        && TextUtils.isEmpty(advertiserNativeAd);

        if(isStoreNotNullAndAdvertiserIsNull){
            secondaryText = store;
            nativeAdView.setStoreView(secondaryView);
        }else if(!TextUtils.isEmpty(advertiser)){
            secondaryText = advertiser;
            nativeAdView.setAdvertiserView(secondaryView);
        }else{
            secondaryText = "";
        }

        //Here is where we set the texts and buttons.
        headlineView.setText(headline);
        ctaButton.setText(cta);

        //Star rating.
        if (starRating != null && starRating > 0) {
            secondaryView.setVisibility(View.GONE);
            ratingBar.setMax(5);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            secondaryView.setText(secondaryText);
        }

        //Icon image.
        if(icon != null){
            iconView.setVisibility(VISIBLE);

            iconView.setImageDrawable(icon.getDrawable());

        }else{
            iconView.setVisibility(GONE);
        }

        // Not every template needs a body view. A missing one is skipped instead of being
        // registered.
        if(bodyView != null){
            bodyView.setText(body);
            nativeAdView.setBodyView(bodyView);
        }

        //Chain the Native Ad to the Native Ad View
        nativeAdView.setNativeAd(nativeAd);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    /**
     * Only the medium layout has a name. Any other template id yields the empty string.
     */
    public String getTemplateTypeName() {
        if (templateLayoutId == R.layout.gnt_medium_template_view) {
            return "medium_template";
        }
        return "";
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nativeAdView = findViewById(R.id.native_ad_view);
        headlineView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        bodyView = findViewById(R.id.body);
        ratingBar = findViewById(R.id.rating_bar);
        // Disabling the bar makes it display-only, so touches cannot change the shown rating.
        ratingBar.setEnabled(false);
        ctaButton = findViewById(R.id.cta);

        iconView = findViewById(R.id.icon);

        mediaView = findViewById(R.id.media_view);
        // Images fill the media area and are cropped rather than letterboxed.
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);

        ConstraintLayout background = findViewById(R.id.background);
    }


}
