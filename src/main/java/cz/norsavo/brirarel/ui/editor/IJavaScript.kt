/*
 * Builds JsFunction values naming functions in the editor page, which EditorViewModel takes by
 * implementing the interface and offers inside Run events.
 */
package cz.norsavo.brirarel.ui.editor

import cz.norsavo.brirarel.model.TextAlign
import org.json.JSONObject

interface IJavaScript {
    fun alignCenter() = JsFunction("justifyCenter()")

    fun alignLeft() = JsFunction("justifyLeft()")

    fun alignRight() = JsFunction("justifyRight()")

    /**
     * The exhaustive when maps each TextAlign to its justify call, so a new enum value fails to
     * compile until it is mapped.
     */
    fun getAlignment(align: TextAlign) = when (align) {
        TextAlign.LEFT -> alignLeft()
        TextAlign.CENTER -> alignCenter()
        TextAlign.RIGHT -> alignRight()
    }

    /**
     * The callback receives the HTML string the page returns.
     */
    fun getHtml(callback: ((String) -> Unit)) = JsFunction("getHtml()", callback)

    fun setFontBigger() =
        JsFunction(
            "doFontBigger()"
        )

    fun setFontSmaller() =
        JsFunction(
            "doFontSmaller()"
        )

    /**
     * JSONObject.quote turns the HTML into a quoted, escaped JavaScript string, so He said "hi"
     * becomes "He said \"hi\"".
     */
    fun setHtml(html: String) = JsFunction("loadHtml(${JSONObject.quote(html)})")

    fun toggleBold() =
        JsFunction(
            "doBold()"
        )

    fun toggleIndent() =
        JsFunction(
            "doIndent()"
        )

    fun toggleItalic() =
        JsFunction(
            "doItalic()"
        )

    fun toggleQuote() =
        JsFunction(
            "doQuote()"
        )
}
