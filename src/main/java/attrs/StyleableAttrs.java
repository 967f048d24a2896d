package attrs;

import com.galbebex.angeles.R;

/**
 * Attribute sets read by the app's custom views.
 */
public class StyleableAttrs {
    public static final int[] templateView = R.styleable.TemplateView;
}
