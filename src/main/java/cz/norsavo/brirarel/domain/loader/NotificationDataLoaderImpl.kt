/*
 * Loads one page of notifications on the Default dispatcher, turning any fetch failure into an
 * empty list.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.NotificationRepository
import cz.norsavo.brirarel.model.Notification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationDataLoaderImpl(
    private val repo: NotificationRepository
) : NotificationDataLoader {
    override suspend fun load(offset: Int): List<Notification> =
        withContext(Dispatchers.Default) {
            // Only the first page, offset 0, calls setRead; withContext waits for this child
            // coroutine before load returns.
            if (offset == 0) launch { repo.setRead() }
            runCatching { repo.fetch(offset) }
                .map { it.notifications }
                .getOrDefault(emptyList())
        }
}
