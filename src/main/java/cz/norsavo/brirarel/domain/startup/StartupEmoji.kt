/*
 * Initialises EmojiCompat with a downloadable emoji font at startup and depends on no other
 * initializer.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.startup.Initializer
import cz.norsavo.brirarel.R

class StartupEmoji : Initializer<EmojiCompat> {

    override fun create(context: Context): EmojiCompat =
        EmojiCompat.init(getConfig(context))

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    /**
     * setReplaceAll(true) has EmojiCompat replace every emoji it supports, not only ones the
     * system font lacks. The span indicator stays off, so replaced emoji are drawn without a
     * marker background.
     */
    private fun getConfig(context: Context) =
        FontRequestEmojiCompatConfig(context, getRequest())
            .setReplaceAll(true)
            .setEmojiSpanIndicatorEnabled(false)

    private fun getRequest() =
        FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )

}
