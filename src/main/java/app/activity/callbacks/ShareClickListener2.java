package app.activity.callbacks;

import android.content.Intent;
import android.view.View;

import com.galbebex.angeles.R;

import java.util.Objects;

public final class ShareClickListener2 implements View.OnClickListener {
    public final String text;

    public final ContentDataHolder host;

    public ShareClickListener2(ContentDataHolder paramHolder, String paramString) {
        this.host = paramHolder;
        this.text = paramString;
    }

    @Override
    public final void onClick(View paramView) {
        ContentDataHolder holder = this.host;
        String title = this.text;
        Objects.requireNonNull(holder);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(holder.activity.contentTitle).append("\n\n").append(title).append("\n\n");
        stringBuilder.append(holder.activity.getString(R.string.txt_share));
        intent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
        intent = Intent.createChooser(intent, null);
        holder.activity.startActivity(intent);
    }
}
