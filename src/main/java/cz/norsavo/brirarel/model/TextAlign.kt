/*
 * Maps the three text alignments to their lowercase JSON names for Moshi.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json

enum class TextAlign {
    @Json(name = "left")
    LEFT,

    @Json(name = "right")
    RIGHT,

    @Json(name = "center")
    CENTER
}
