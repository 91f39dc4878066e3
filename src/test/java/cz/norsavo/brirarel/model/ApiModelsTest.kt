/*
 * Checks the API model classes against JSON as the server sends it, using a Moshi built with only
 * the Kotlin reflection adapter. Each poem and profile test reads a JSON string into a model,
 * asserts the derived display values, then writes the model back and compares both as trees of
 * maps and lists. Notification tests read RawNotification, turn it into a model with
 * `.notification`, check the title and ids built from it, and write it back through `.raw`. The
 * raw helper gives one fixed payload that varies only in event code and group count.
 */
package cz.norsavo.brirarel.model

import android.text.Spanned
import android.text.style.StyleSpan
import com.chibatching.kotpref.Kotpref
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric provides the Android classes that Kotpref and the Spanned notification titles need
 * on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class ApiModelsTest {

    // The program's Moshi (composition/ApplicationModule) less domain/adapter/NotificationAdapter, which is
    // not in the build yet: a notification is read as RawNotification and made a model by `.notification`,
    // and written as `.raw`, which is all NotificationAdapter does.
    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    private val notifications = moshi.adapter(RawNotification::class.java)

    /** JSON as a tree of maps and lists, so key order and spacing don't count. */
    private fun tree(json: String) = moshi.adapter(Any::class.java).fromJson(json)

    /**
     * Every event gets the same title arguments and refs, and entity_id and user_picture are left
     * out, so the tests that use it also show that these keys are optional for all fourteen kinds.
     */
    private fun raw(event: Int, groupCount: Int = 1) = notifications.fromJson(
        """{"id":1,"event":$event,"title_args":["Petr","Rain"],"timestamp":1700000000,"is_read":true,
            "refs":[8,42,5],"group_count":$groupCount}"""
    )!!

    // Notification titles read their strings through Config.context, as StartupPreferences sets it up.
    @Before
    fun initPreferences() = Kotpref.init(RuntimeEnvironment.getApplication())

    @Test
    fun aPoemFromTheApiParsesIntoThePoemAndWritesBackTheSameJson() {
        val json = """{"id":42,"title":"Rain","text":"Wet roofs\n\"again\"","publish_date":1700000000,
            "last_change_date":1700000500,"author":{"id":7,"name":"Jana","is_blocked":false},"like_count":1530,
            "comment_count":12,"me_liked":true,"me_bookmarked":false,"tags":["rain","night"],"text_align":"center",
            "comments_allowed":false,"is_published":true,"pinned":true}"""
        val adapter = moshi.adapter(Poem.Published::class.java)
        val poem = adapter.fromJson(json)!!

        // On reading, the newline becomes <br> and the escaped double quotes become single quotes.
        // The write-back check below still expects the original text, so writing must restore it.
        assertEquals("Wet roofs<br>'again'", poem.text)
        // publish_date is in seconds, so 1700000000 s becomes 1_700_000_000_000 ms.
        assertEquals(Date(1_700_000_000_000), poem.date)
        // Counts are shortened: 1530 shows as "1k" while 12 stays "12". The text_align value
        // "center" maps to TextAlign.CENTER.
        assertEquals(listOf("1k", "12", "Jana", TextAlign.CENTER), listOf(poem.roundedLikes, poem.roundedComments, poem.author.name, poem.textAlign))
        assertEquals(tree(json), tree(adapter.toJson(poem)))
    }

    @Test
    fun aPoemLackingKeysTakesTheDefaultsWhileANullForARequiredFieldIsRejected() {
        val adapter = moshi.adapter(Poem.Published::class.java)
        // Keys missing from the JSON take the constructor defaults, so the result equals a
        // Poem.Published built from id and title alone. The unknown "views" key is ignored.
        assertEquals(Poem.Published(id = 5, title = "Draft"), adapter.fromJson("""{"id":5,"title":"Draft","views":3}"""))
        // A null given for the non-null title is not replaced by a default; it throws.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"id":5,"title":null}""") }
    }

    @Test
    fun theOwnProfileFromTheApiParsesIntoTheProfileAndWritesBackTheSameJson() {
        val json = """{"id":7,"name":"Jana","following_count":12,"followers_count":1200,"language_id":2,
            "email":"jana@example.com","unread_notifications_count":3,"picture":"https://img/7.jpg","bio":"Poet",
            "address":{"street":"Main 1","apartment":"2","town":"Brno","province":"JM","country":"CZ","zip":"60200"},
            "billing_info":{"degree":"Mgr.","author_name":"J. N.","first_name":"Jana","last_name":"Nová",
              "billing_email":"pay@example.com","phone_number":"+420777123456","tax_country":"CZ","paypal_id":"jn",
              "date_of_birth":"1990-05-17","place_of_birth":"Brno","country_of_birth":"CZ","tax_id":"CZ123"},
            "device":{"id":99},"membership":{"valid_from":1700000000,"valid_to":1731536000,"platform":"android",
              "status":"active","level":"basic","is_valid":true}}"""
        val adapter = moshi.adapter(Profile.Self::class.java)
        val me = adapter.fromJson(json)!!

        // 1200 followers round to "1k". unreadCount is a Long, and membership is nullable, hence
        // the safe call.
        assertEquals(listOf("1k", "12", 3L, "Brno", true), listOf(me.followers, me.following, me.unreadCount, me.address.town, me.membership?.isValid))
        assertEquals(tree(json), tree(adapter.toJson(me)))
    }

    @Test
    fun anotherUsersProfileWithoutOptionalKeysParsesAndItsFollowerCountFollowsTheTappedState() {
        val user = moshi.adapter(Profile.Foreign::class.java).fromJson(
            """{"id":8,"name":"Petr","following_count":1,"followers_count":1000,"me_following":true,"picture":"p","bio":""}"""
        )!!
        // The keys that are absent, and the empty bio, must compare equal to the defaults of the
        // expected value built here.
        assertEquals(Profile.Foreign(8, null, "Petr", 1, 1000, meFollowing = true, picture = "p"), user)
        // followers(tapped) shifts the count by the tapped state compared with meFollowing. With
        // 1000 followers and meFollowing true, untapping gives 999 and "999", while staying tapped
        // gives "1k".
        assertEquals(listOf("999", "1k"), listOf(user.followers(false), user.followers(true)))
        // The reverse case: 999 followers with meFollowing false, once tapped, counts 1000 and
        // shows "1k".
        assertEquals("1k", user.copy(followersCount = 999, meFollowing = false).followers(true))
    }

    @Test
    fun aGroupedLikeFromTheApiBecomesALikeWithItsTitleAndWritesBackTheSameJson() {
        val json = """{"id":301,"event":0,"title_args":["Jana","Rain"],"entity_id":42,"timestamp":1700000000,
            "is_read":false,"refs":[7,42],"user_picture":"https://img/7.jpg","group_count":3}"""
        val like = notifications.fromJson(json)!!.notification as Notification.Like
        val title = like.title as Spanned

        // A group_count of 3 names the first user and counts the other 2.
        assertEquals("Jana and 2 others liked your poem Rain", title.toString())
        // Only the user name and the poem title carry a StyleSpan.
        assertEquals(listOf("Jana", "Rain"), title.getSpans(0, title.length, StyleSpan::class.java)
            .map { title.substring(title.getSpanStart(it), title.getSpanEnd(it)) })
        // The value 7 appears only in refs, so at least the user id is read from refs.
        assertEquals(listOf(7L, 42L), listOf(like.userId, like.poemId))
        // Writing .raw must reproduce every key, including the optional entity_id and
        // user_picture.
        assertEquals(tree(json), tree(notifications.toJson(like.raw)))
    }

    @Test
    fun everyEventCodeMapsToItsOwnKindAndBackWhileUnknownCodesAndMissingFieldsFail() {
        val kinds = (0..13).map { raw(it).notification }
        // There are fourteen distinct model classes, one for each code.
        assertEquals(14, kinds.map { it::class }.toSet().size)
        // Each model's raw keeps its event code.
        assertEquals((0..13).toList(), kinds.map { it.raw.event })
        // Code 14 still parses as a RawNotification; it fails only when it is turned into a model.
        assertThrows(IllegalStateException::class.java) { raw(14).notification }
        // Missing title_args, is_read and refs are already rejected by the JSON adapter.
        assertThrows(JsonDataException::class.java) { notifications.fromJson("""{"id":1,"event":0,"timestamp":1}""") }
    }

    @Test
    fun everyKindBuildsItsTitleAndOnlyTheGroupedKindsCountTheOthers() {
        // These are the codes whose titles mention the others in a group.
        val grouped = setOf(0, 1, 2, 3, 4, 7, 8)
        for (event in 0..13) {
            val single = raw(event).notification.title.toString()
            val many = raw(event, groupCount = 4).notification.title.toString()
            // With group_count 4, a grouped title counts 3 others, so "3" appears in the grouped
            // title but not in the single one. For every other kind this condition must be false.
            assertEquals("event $event: $single / $many", event in grouped, "3" in many && "3" !in single)
        }
        // A like with one title argument instead of two is not valid.
        assertFalse((raw(0).notification as Notification.Like).copy(titleArgs = listOf("Petr")).isValid)
    }
}
