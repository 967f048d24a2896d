package app.activity.callbacks;

import com.galbebex.angeles.activities.OneContentProductActivity;

import f2.q_2;

public class ContentHolder implements q_2.b_2 {
    public final OneContentProductActivity activity;

    public ContentHolder(OneContentProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
    }
}
