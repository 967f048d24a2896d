// Stand-in for AppCompat's AlertDialog and its Builder (build a framework AlertDialog).
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends AlertDialog {

    protected b_2(Context context) {
        super(context);
    }

    public static class a_2 {

        public final Params a;

        public a_2(Context context) {
            a = new Params(context);
        }

        public void f(int titleId) {
            a.title = a.context.getText(titleId);
        }

        public void b(int messageId) {
            a.message = a.context.getText(messageId);
        }

        public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.context.getText(textId);
            a.positiveListener = listener;
        }

        public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = a.context.getText(textId);
            a.negativeListener = listener;
        }

        public b_2 create() {
            b_2 dialog = new b_2(a.context);
            dialog.setTitle(a.title);
            dialog.setMessage(a.message);
            if (a.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, a.positiveText, a.positiveListener);
            }
            if (a.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.negativeText, a.negativeListener);
            }
            dialog.setCancelable(a.l);
            return dialog;
        }
    }

    /** What the builder collects; {@code l} is whether the dialog can be cancelled. */
    public static class Params {

        public final Context context;
        public CharSequence title, message, positiveText, negativeText;
        public DialogInterface.OnClickListener positiveListener, negativeListener;
        public boolean l = true;

        public Params(Context context) {
            this.context = context;
        }
    }
}
