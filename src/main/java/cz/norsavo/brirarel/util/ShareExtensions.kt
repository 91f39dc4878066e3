package cz.norsavo.brirarel.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.Poem

/**
 * The share* helpers open the system share sheet with a web link to the item.
 */
fun Poem.Published.shareLink(context: Context) =
    context.shareLink(title, "${Constants.WEB_URL}poem/$id")

fun Book.shareLink(context: Context) =
    context.shareLink(title, "${Constants.WEB_URL}book/$id")

fun Long.shareProfileIdLink(context: Context) =
    context.shareLink(null, "${Constants.WEB_URL}profile/$this")

/**
 * NEW_TASK lets a non-activity context start the chooser.
 */
private fun Context.shareLink(subject: String?, link: String) {
    val send = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Opens the link outside the app, in whatever handles it (usually the browser).
 */
fun String.openLink(context: Context) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

/**
 * Restarts the app from its launcher activity in a fresh task, dropping every screen on the back
 * stack. Callable from any thread and any context.
 */
fun reloadApp(context: Context) {
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
    context.startActivity(Intent.makeRestartActivityTask(launcher))
}
