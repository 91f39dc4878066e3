package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

/**
 * Response holding tags returned by the backend
 */
@JsonClass(generateAdapter = true)
data class TagsResponse(val tags: List<String> = emptyList())
