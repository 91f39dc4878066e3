/*
 * Runtime annotation that groups the integer codes 0 to 5 for the kinds of reported issue.
 */
package cz.norsavo.brirarel.model

@Retention(AnnotationRetention.RUNTIME)
annotation class IssueType {
    companion object {
        const val Spam = 0
        const val Appropriation = 1
        const val Violence = 2
        const val Harm = 3
        const val Harassment = 4
        const val Hate = 5
    }
}
