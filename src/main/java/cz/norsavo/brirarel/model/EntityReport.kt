/*
 * Holds an entity id, an entity type code and a list of issue codes, serialized under snake_case
 * JSON keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntityReport(
    @Json(name = "entity_id") val id: Long,
    @Json(name = "entity_type") @EntityType val type: Int,
    @Json(name = "issues") @IssueType val issues: List<Int>,
)
