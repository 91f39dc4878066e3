package cz.norsavo.brirarel.ui.jobs

import cz.norsavo.brirarel.ui.editor.EditorFragment
import cz.norsavo.brirarel.ui.editor.JsFunction
import java.util.LinkedList
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import testing.idle
import testing.waitUntil

/**
 * The editor page (assets/html/editor.html) as the WebView runs it, for Robolectric, whose WebView
 * runs no script: the page the app loaded must define every function the app calls; the calls are
 * answered in order as the page answers them, keeping the poem's HTML (bold and italic apply to the
 * whole text, as when all of it is selected).
 */
internal class EditorPage(private val editor: EditorFragment) {
    private val web = editor.binding.editorView
    private val defined: Set<String>
    val calls = mutableListOf<String>()
    var html = ""

    init {
        waitUntil { shadowOf(web).lastLoadDataWithBaseURL != null }
        val page = shadowOf(web).lastLoadDataWithBaseURL.data
        defined = Regex("function (\\w+)\\(").findAll(page).map { it.groupValues[1] }.toSet()
        assertTrue("the template is filled in", "{{" !in page)
    }

    /** The page has loaded: the app sends the poem to it. */
    fun loaded() {
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        answer()
    }

    /** Answers the calls the app has made since the last answer, in order. */
    fun answer() {
        // the page answers a moment later, on its own thread
        Thread.sleep(100)
        idle()
        @Suppress("UNCHECKED_CAST")
        val queue = EditorFragment::class.java.getDeclaredField("queue")
            .apply { isAccessible = true }.get(editor) as LinkedList<JsFunction>
        while (queue.isNotEmpty()) {
            val call = queue.peek()!!.function
            val name = call.substringBefore('(')
            assertTrue("editor.html defines $name", name in defined)
            calls += name
            val result = when (name) {
                "loadHtml" -> { html = JSONObject("{\"v\":${call.substringAfter('(').dropLast(1)}}").getString("v"); "null" }
                "doBold" -> { html = "<b>$html</b>"; "null" }
                "doItalic" -> { html = "<i>$html</i>"; "null" }
                // as Chrome encodes a string result
                "getHtml" -> "\"" + html.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
                else -> "null"
            }
            editor.onReceiveValue(result)
            idle()
        }
    }

    /** Typing in the page: its callback hands the HTML to the app. */
    fun type(text: String) {
        html = "<p>$text</p>"
        editor.viewModel.onKeyPressed(html)
    }
}
