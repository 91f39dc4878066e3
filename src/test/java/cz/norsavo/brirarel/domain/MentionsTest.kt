/*
 * Runs one mention through its whole path on a single SpannableStringBuilder. The extractor finds
 * the query being typed after @, and the injector puts the chosen profile in its place. The
 * adapter then turns the result into MentionSpans in the text itself, or into markup for sending.
 * The extractor and the injector share one query regex, and the injector and the adapter share one
 * template, so all three agree on what a mention looks like.
 */
package cz.norsavo.brirarel.domain

import android.text.SpannableStringBuilder
import cz.norsavo.brirarel.domain.mention.MentionAdapterDefault
import cz.norsavo.brirarel.domain.mention.MentionInjectorDefault
import cz.norsavo.brirarel.domain.mention.MentionSpan
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionaryImpl
import cz.norsavo.brirarel.domain.mention.QueryExtractorDefault
import cz.norsavo.brirarel.domain.mention.QueryExtractorRemovingInvalid
import cz.norsavo.brirarel.model.Profile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** @mentions in a comment, with the parts and patterns composition/DomainModule.2.kt gives them. */
@RunWith(RobolectricTestRunner::class)
class MentionsTest {

    /**
     * Matches @ only at the start or after whitespace, so an @ inside a word starts no query. The
     * group also matches nothing, so a bare @ matches with an empty group.
     */
    private val query = """(?<![\S])@([a-zA-Z0-9]*)""".toRegex()
    private val markup = """<@([0-9]+)>""".toRegex()
    private val extractor = QueryExtractorRemovingInvalid(QueryExtractorDefault(query))
    private val injector = MentionInjectorDefault(query, "<@%d>")
    private val adapter = MentionAdapterDefault(markup, "<@%d>")

    @Test
    fun aMentionIsTypedAsANameAndSentAsMarkup() {
        val anna = Profile.Foreign(id = 7, name = "Anna")
        val dictionary = MutableMentionDictionaryImpl().apply { add(anna) }
        val text = SpannableStringBuilder("Lovely, @an")

        // In "Lovely, @an" the @ follows a space, so the query is "an".
        assertEquals("an", extractor.getQuery(text))
        injector.injectProfile(text, anna)
        adapter.adaptInPlace(text, dictionary)

        assertEquals("Lovely, Anna", text.toString())
        assertEquals(listOf(7L), text.getSpans(0, text.length, MentionSpan::class.java).map { it.profileId })
        // Once the name is a span no @ is left, so no query is found.
        assertEquals(null, extractor.getQuery(text))
        // The span carrying id 7 comes out as <@7> in the returned string.
        assertEquals("Lovely, <@7>", adapter.adapt(text, dictionary))
    }
}
