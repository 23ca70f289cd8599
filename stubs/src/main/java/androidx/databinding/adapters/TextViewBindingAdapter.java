// Stand-in for the AndroidX data-binding adapters (androidx.databinding.adapters.TextViewBindingAdapter).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        // unchanged plain text is not set again, so cursors and layouts stay as they are
        if (text != null && !(text instanceof Spanned) && TextUtils.equals(text, old)) {
            return;
        }
        // Spanned text equal to the current text still reaches here and is set again, while
        // AndroidX skips it.
        view.setText(text);
    }
}
