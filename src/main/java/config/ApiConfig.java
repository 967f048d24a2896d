/*
 * Builds every server address by appending a path to one base, and turns server timestamps into
 * display dates. All fields are static and mutable. The derived addresses are computed once, when
 * the class loads, so changing SERVER_URL afterwards does not move them, and a test that points
 * one of them elsewhere must set it back.
 */
package config;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Addresses of the app's server. The base address is a setting: the system property
 * "angeles.api.url", with a loopback default.
 */
public class ApiConfig {

    /**
     * Read once, when the class loads, so the property must be set before ApiConfig is first used.
     * The base must end with a slash, because the paths are appended without one.
     */
    public static String SERVER_URL = System.getProperty("angeles.api.url", "http://127.0.0.1:8080/");

    public static String BASE_URL = SERVER_URL + "api/update_coin/";
    public static String privacyPolicyUrl = SERVER_URL + "privacy_policy/";
    public static String settingsUrl = SERVER_URL + "api/settings/";
    public static String categoryUrl = SERVER_URL + "api/category/";
    public static String contentUrl = SERVER_URL + "api/content/";
    /**
     * The same path as contentUrl but a separate field, so either one can be redirected on its
     * own.
     */
    public static String contentByIdUrl = SERVER_URL + "api/content/";
    public static String contentDetailsUrl = SERVER_URL + "api/content_details/";
    public static String contentLikeUrl = SERVER_URL + "api/content_like/";
    public static String contentUnlikeUrl = SERVER_URL + "api/content_unlike/";
    public static String bookmarkStatusUrl = SERVER_URL + "api/bookmark_status/";
    public static String ratingUrl = SERVER_URL + "api/rating/";
    public static String commentUrl = SERVER_URL + "api/comment/";
    public static String galleryUrl = SERVER_URL + "api/gallery/";
    public static String userCoinUrl = SERVER_URL + "api/user_coin/";
    public static String withdrawalUrl = SERVER_URL + "api/withdrawal/";
    public static String loginUrl = SERVER_URL + "api/login/";

    public static String imageBaseUrl = SERVER_URL + "upload/gallery/";
    public static String CATEGORY_IMAGE_URL = SERVER_URL + "upload/category/";
    public static String CONTENT_IMAGE_URL = SERVER_URL + "upload/content/";

    public static String textDirection = "ltr";

    // "2024-03-05 14:20:00" becomes "05 Mar 2024"; text in another form is shown as it is.
    public static String formatDate(String date) {
        try {
            // New formatters on every call because SimpleDateFormat is not thread-safe;
            // Locale.ENGLISH keeps English month names on any device, and parse ignores any text
            // after the seconds.
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            // A null date makes parse throw NullPointerException, so null comes back as null.
            return date;
        }
    }
}
