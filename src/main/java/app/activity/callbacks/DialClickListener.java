/*
 * Opens the phone dialer with the activity's phone number filled in as a tel URI; the user still
 * has to place the call.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galbebex.angeles.R;

public class DialClickListener implements View.OnClickListener
{
    public final ContentHolder host;
    public DialClickListener(ContentHolder host)
    {
        this.host = host;
    }

    @Override public void onClick(View view)
    {
        try {
            Intent i = new Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", host.activity.phoneNumber, null));
            host.activity.startActivity(i);
        } catch (Exception ex) {
            Toast.makeText(host.activity, R.string.txt_call_function_is_not_available_on_your_phone,
                    Toast.LENGTH_LONG).show();
        }
    }
}
