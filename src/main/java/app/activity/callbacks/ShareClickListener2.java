/*
 * Opens the system share chooser with plain text built from the content title, the given link and
 * a share message.
 */
package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.galbebex.angeles.R;

public final class ShareClickListener2 implements View.OnClickListener {
    public final String url;

    public final ContentDataHolder host;

    public ShareClickListener2(ContentDataHolder host, String url) {
        this.host = host;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        StringBuilder stringBuilder = new StringBuilder();
        // The text is the title, a blank line, the url, a blank line, then the txt_share string;
        // for example, title T and url U give "T\n\nU\n\n" followed by that string.
        stringBuilder.append(host.activity.contentTitle).append("\n\n").append(url).append("\n\n");
        stringBuilder.append(host.activity.getString(R.string.txt_share));
        intent.putExtra(Intent.EXTRA_TEXT, stringBuilder.toString());
        // Wrapping the intent in a chooser with a null title makes the user pick an app each time.
        intent = Intent.createChooser(intent, null);
        host.activity.startActivity(intent);
    }
}
