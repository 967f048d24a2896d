/*
 * Shows a title, a subtitle and a web page, all taken from the fragment's arguments; the page is
 * loaded straight from the given address.
 */
package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbebex.angeles.R;

/**
 * A web page with its title and subtitle, from the arguments "title", "sub_title" and "url".
 */
public class PrivacyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        // The arguments must be set, since all three values are read from them without a check.
        Bundle arguments = getArguments();
        ((TextView) view.findViewById(R.id.txt_title)).setText(arguments.getString("title"));
        ((TextView) view.findViewById(R.id.txt_sub_title)).setText(arguments.getString("sub_title"));
        ((WebView) view.findViewById(R.id.wv_privacy)).loadUrl(arguments.getString("url"));
        return view;
    }
}
