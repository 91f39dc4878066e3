/*
 * Wraps ChatRepository.onSearch as a use case; the string-taking invoke builds Params and goes
 * through the library's invoke, which returns a Seal instead of the raw list.
 */
package com.brirarel.chat.data

import com.brirarel.chat.model.User
import com.rallemex.grimoire.talisman.UseCase
import com.rallemex.grimoire.talisman.invoke
import com.rallemex.grimoire.talisman.seal.Seal

class SearchUseCase(private val repository: ChatRepository): UseCase<SearchUseCase.Params, List<User.Other>> {
    data class Params(@JvmField val query: String) {
        val indexes: List<String>
            get() = listOf("identifier")
    }

    override suspend fun use(input: Params): List<User.Other> {
        return repository.onSearch(input.query)
    }

    suspend operator fun invoke(query: String): Seal<List<User.Other>> = this.invoke(Params(query))
}
