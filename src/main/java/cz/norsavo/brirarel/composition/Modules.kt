/*
 * Gathers the local Koin modules and those imported from the chat and analytics packages into one
 * list for loading together.
 */
package cz.norsavo.brirarel.composition

import com.brirarel.analytics.di.analyticsModule
import com.brirarel.chat.di.chatModule
import org.koin.core.module.Module

val koinModules: List<Module> =
  listOf(
    applicationModule,
    networkingModule,
    databaseModule,
    repositoryModule,
    viewModelModules,
    chatModule,
    analyticsModule,
    domainModule,
    presentationModule
  )
