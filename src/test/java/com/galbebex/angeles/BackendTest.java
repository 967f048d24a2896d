/*
 * Checks that the link screen's rating block shows the figures the server works out from the
 * stored comment rates of content 3.
 */
package com.galbebex.angeles;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.galbebex.angeles.activities.OneContentLinkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class BackendTest extends AppTest {

    @Test
    public void linkScreenRatingIsSummedByTheServerFromTheCommentRates() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneContentLinkActivity.class).putExtra("contentId", "3");
        OneContentLinkActivity activity = Robolectric.buildActivity(OneContentLinkActivity.class, intent).setup().get();
        TextView average = activity.findViewById(R.id.txt_rate_average);
        await(() -> average.getText().length() > 0);
        assertEquals("4.3", average.getText().toString());
        // The bar shows the same average as the text, within a hundredth.
        assertEquals(4.3f, activity.ratingBar.getRating(), 0.01f);
        assertEquals("3", ((TextView) activity.findViewById(R.id.txt_row_rate)).getText().toString());
        // 66 fits two of the three rates being four stars: 2 of 3 is 66.7, shown truncated.
        assertEquals(66, activity.progressBarFourStar.getProgress());
    }
}
