// Stand-in for the unserved androidx.emoji (legacy emoji library), handing on to the served emoji2;
// written from the project's callers (widget/text, domain/startup/StartupEmoji).
package androidx.emoji.text;

import androidx.annotation.NonNull;

/**
 * The configured emoji support. {@link #init} configures emoji2's EmojiCompat, which the emoji2
 * view helpers behind the widget stand-ins use.
 */
public class EmojiCompat {

    private EmojiCompat() {
    }

    /**
     * Configures emoji2 with the given config (a {@link FontRequestEmojiCompatConfig} with its
     * settings applied) and starts loading the emoji font.
     */
    @NonNull
    public static EmojiCompat init(@NonNull androidx.emoji2.text.EmojiCompat.Config config) {
        androidx.emoji2.text.EmojiCompat.init(config);
        return new EmojiCompat();
    }
}
