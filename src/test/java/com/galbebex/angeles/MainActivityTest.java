package com.galbebex.angeles;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.galbebex.angeles.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherShowsTheMainScreenWithTheCategoryList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup frame = activity.findViewById(R.id.frmMain);
        assertTrue(frame.findViewById(R.id.rv_category) != null);
        assertTrue(texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.txt_recommended)));
    }
}
