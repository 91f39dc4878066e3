package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.ProfileResponse

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the users list untyped; ProfileMentionsCollector later adapts it to mention items.
 */
internal class UsersExtractingCollector(
    private val downstream: FlowCollector<List<*>>
) : FlowCollector<Result<ProfileResponse>> {
    // A failed lookup is shown as no matching users.
    override suspend fun emit(value: Result<ProfileResponse>) =
        downstream.emit(value.map { it.users }.getOrDefault(emptyList()))
}
