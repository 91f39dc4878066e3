/*
 * Runtime annotation that groups the integer entity type codes 0 to 3.
 */
package cz.norsavo.brirarel.model

@Retention(AnnotationRetention.RUNTIME)
annotation class EntityType {
    companion object {
        const val User = 0
        const val Poem = 1
        const val Comment = 2
        const val Book = 3
    }
}
