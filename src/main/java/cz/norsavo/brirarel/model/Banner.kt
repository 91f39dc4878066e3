/*
 * Holds one banner: an id, a type, and optional light and dark images, texts and link.
 */
package cz.norsavo.brirarel.model

data class Banner(
    val id: Long,
    val type: String,
    val imageLight: String?,
    val imageDark: String?,
    val title: String?,
    val message: String?,
    val button: String?,
    val link: String?,
)
