// Stand-in for the unserved androidx.emoji (legacy emoji library), handing on to the served emoji2;
// written from the project's callers (widget/text, domain/startup/StartupEmoji).
package androidx.emoji.text;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.provider.FontRequest;

/**
 * Loads the emoji font through a downloadable-font request. It is emoji2's config, so
 * setReplaceAll and setEmojiSpanIndicatorEnabled are emoji2's own.
 */
public class FontRequestEmojiCompatConfig extends androidx.emoji2.text.FontRequestEmojiCompatConfig {

    public FontRequestEmojiCompatConfig(@NonNull Context context, @NonNull FontRequest request) {
        super(context, request);
    }
}
