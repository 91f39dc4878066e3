package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.Config

/**
 * picture is derived from the final id, so a missing id gives Config.constructPic(-1).
 */
@JsonClass(generateAdapter = true)
data class Author(
	val id: Long = -1,
	val name: String = ""
) {

	/**
	 * Gets path for author's profile picture.
	 */
	val picture: String = Config.constructPic(id)
}
