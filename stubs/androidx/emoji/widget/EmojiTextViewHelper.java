// Stand-in for the unserved androidx.emoji (legacy emoji library), handing on to the served emoji2;
// written from the project's callers (widget/text, domain/startup/StartupEmoji).
package androidx.emoji.widget;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Emoji support for a TextView: emoji2's helper does the work.
 */
public final class EmojiTextViewHelper {

    private final androidx.emoji2.viewsintegration.EmojiTextViewHelper helper;

    /**
     * Works whether or not EmojiCompat is configured yet: until it is, text is shown as it is.
     */
    public EmojiTextViewHelper(@NonNull TextView textView) {
        helper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, false);
    }

    /**
     * Wraps the view's transformation method so emoji are replaced while the text is drawn.
     */
    public void updateTransformationMethod() {
        helper.updateTransformationMethod();
    }

    /**
     * The given filters plus the emoji filter, which is added only once.
     */
    @NonNull
    public InputFilter[] getFilters(@NonNull InputFilter[] filters) {
        return helper.getFilters(filters);
    }

    /**
     * Keeps the emoji transformation in place when all caps is switched.
     */
    public void setAllCaps(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }
}
