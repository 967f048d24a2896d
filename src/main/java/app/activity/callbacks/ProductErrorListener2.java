package app.activity.callbacks;

import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;
import com.galbebex.angeles.activities.OneContentProductActivity;

public class ProductErrorListener2 implements f2.q_2.a_2
{
    public final OneContentProductActivity activity;
    public ProductErrorListener2(OneContentProductActivity activity)
    {
        this.activity = activity;
    }

  @Override public void a(f2.u_2 error)
  {
     Toast.makeText(activity.getApplicationContext(), R.string.txt_error, Toast.LENGTH_LONG).show();
      activity.progressWheel.setVisibility(View.GONE);
  }
}
