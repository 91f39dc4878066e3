// Stand-in for the unserved androidx.emoji (legacy emoji library), handing on to the served emoji2;
// written from the project's callers (widget/text, domain/startup/StartupEmoji).
package androidx.emoji.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cz.norsavo.brirarel.R;

/**
 * Reads the emoji attributes of an EditText from its layout (app:maxEmojiCount, declared in
 * res/values/attrs_widget.xml).
 */
public class EditTextAttributeHelper {

    private final int maxEmojiCount;

    public EditTextAttributeHelper(@NonNull View view, @Nullable AttributeSet attrs,
            int defStyleAttr, int defStyleRes) {
        TypedArray values = view.getContext().obtainStyledAttributes(
                attrs, R.styleable.EmojiEditText, defStyleAttr, defStyleRes);
        // Without the attribute every emoji is replaced.
        maxEmojiCount = values.getInteger(R.styleable.EmojiEditText_maxEmojiCount, Integer.MAX_VALUE);
        values.recycle();
    }

    public int getMaxEmojiCount() {
        return maxEmojiCount;
    }
}
