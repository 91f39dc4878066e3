// Stand-in for the unserved androidx.emoji (legacy emoji library), handing on to the served emoji2;
// written from the project's callers (widget/text, domain/startup/StartupEmoji).
package androidx.emoji.widget;

import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Emoji support for an EditText: emoji2's helper does the work.
 */
public final class EmojiEditTextHelper {

    private final androidx.emoji2.viewsintegration.EmojiEditTextHelper helper;

    /**
     * Works whether or not EmojiCompat is configured yet: until it is, text is edited as it is.
     */
    public EmojiEditTextHelper(@NonNull EditText editText) {
        helper = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText, false);
    }

    /**
     * Past this many emoji in the text, further ones are no longer replaced by emoji spans.
     */
    public void setMaxEmojiCount(int maxEmojiCount) {
        helper.setMaxEmojiCount(maxEmojiCount);
    }

    /**
     * Wraps the key listener so deleting removes a whole emoji at once.
     */
    @Nullable
    public KeyListener getKeyListener(@Nullable KeyListener keyListener) {
        return helper.getKeyListener(keyListener);
    }

    /**
     * Wraps the input connection so the keyboard's deletes remove whole emoji; a null connection
     * stays null.
     */
    @Nullable
    public InputConnection onCreateInputConnection(@Nullable InputConnection inputConnection,
            @NonNull EditorInfo outAttrs) {
        return helper.onCreateInputConnection(inputConnection, outAttrs);
    }
}
