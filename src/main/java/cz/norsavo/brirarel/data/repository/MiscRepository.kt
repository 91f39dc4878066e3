/*
 * Supplies tag suggestions and the language list. A blank tag query returns an empty TagsResponse
 * with no network call. Languages are cached from the API, and the stored copy is returned when
 * the request fails.
 */
package cz.norsavo.brirarel.data.repository

import cz.norsavo.brirarel.data.database.LanguageDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Languages
import cz.norsavo.brirarel.model.entity.TagsResponse
import io.reactivex.Single

class MiscRepository(
		private val api: ApiServices,
		private val languageDao: LanguageDao,
) {

	fun fetchTags(query: String) = when {
		query.isBlank() -> Single.just(TagsResponse())
		else            -> api.fetchTags(query)
	}

	fun fetchLanguages() = languageDao.fetch().map { it.response }.let { dbCall ->
		api.fetchLanguages()
				.doOnSuccess { Languages(it).let { languageDao.insert(it) } }
				.onErrorReturn { dbCall.blockingGet() }
	}

}
