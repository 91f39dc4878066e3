/*
 * Contract for loading notification pages by offset, which defaults to zero.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.Notification

interface NotificationDataLoader {
    suspend fun load(offset: Int = 0): List<Notification>
}
