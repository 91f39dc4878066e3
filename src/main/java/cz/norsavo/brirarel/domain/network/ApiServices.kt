/*
 * Declares the Retrofit service that maps each backend HTTP call to a Kotlin method, with its
 * path, query names and body set by annotations. Older calls return RxJava Single or Completable,
 * while newer ones are suspend functions that return either the parsed body or a raw Response.
 * Path placeholders and query keys come from the nested ApiValues constants, so each URL template
 * and its @Path binding share one string. Calls tagged with TokenInterceptor.NO_AUTH_HEADER carry
 * a marker header, and TokenInterceptor reads it to decide whether to attach the device token.
 */
package cz.norsavo.brirarel.domain.network

import cz.norsavo.brirarel.model.AcknowledgeSubscriptionInformation
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.model.AppSettings
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.BookRequest
import cz.norsavo.brirarel.model.BookmarksResponse
import cz.norsavo.brirarel.model.BooksResponse
import cz.norsavo.brirarel.model.ChatPrivacy
import cz.norsavo.brirarel.model.ChatTokenResponse
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.model.DeleteReasonRequest
import cz.norsavo.brirarel.model.DraftsResponse
import cz.norsavo.brirarel.model.EntityReport
import cz.norsavo.brirarel.model.ExchangeToken
import cz.norsavo.brirarel.model.LanguagesResponse
import cz.norsavo.brirarel.model.NotificationRequest
import cz.norsavo.brirarel.model.NotificationsResponse
import cz.norsavo.brirarel.model.NotificationsSettings
import cz.norsavo.brirarel.model.OnboardingResponse
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemsResponse
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.model.PushTokenRequest
import cz.norsavo.brirarel.model.RegistrationResponse
import cz.norsavo.brirarel.model.TagsResponse
import cz.norsavo.brirarel.model.network.BannersResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds this implementation at runtime. A suspend method that returns a body type throws
 * on a non-2xx reply, and Single or Completable calls report that failure through onError. Methods
 * returning Response<Unit> hand the status back to the caller instead of failing. fetchBook and
 * fetchBookByID build the same books/{book_id} URL and differ only in whether the id arrives as a
 * String or a Long.
 */
interface ApiServices {

    //
    // BOOKS
    //
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("books/{${ApiValues.BOOK_ID}}")
    fun fetchBook(
        @Path(ApiValues.BOOK_ID) id: String,
    ): Single<Book>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("books/{${ApiValues.BOOK_ID}}")
    fun fetchBookByID(
        @Path(ApiValues.BOOK_ID) id: Long,
    ): Single<Book>

    /**
     * The search filter travels as a JSON body while paging stays in the query string, so the same
     * BookRequest can be resent with a new offset. For example, offset 20 and limit 20 yields
     * books/search?offset=20&limit=20.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("books/search")
    fun fetchBooks(
        @Body bookRequest: BookRequest,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<BooksResponse>

    /**
     * The bestseller, newest and recommended lists take only paging. Because of the marker header,
     * they go out without a token unless Config.isLegallyLoggedIn() is true.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("books/bestseller")
    fun fetchBooksBestseller(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<BooksResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("books/newest")
    fun fetchBooksRecent(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<BooksResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("books/recommended")
    fun fetchBooksRecommended(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<BooksResponse>

    /**
     * Shares its name with the search overload, but Kotlin tells them apart by parameter types.
     * This one is a suspend call with no marker header, so TokenInterceptor always attaches
     * Authorization to it.
     */
    @GET("users/{${ApiValues.USER_ID}}/books")
    suspend fun fetchBooks(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): BooksResponse

    //
    // APP SETTINGS
    //
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("settings")
    suspend fun getSettings(): AppSettings

    //
    // POEMS
    //
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("poems/{${ApiValues.POEM_ID}}")
    fun fetchPoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * Two overloads post to poems/search, and Kotlin picks one by the static type of the request,
     * PoemRequest.Query or PoemRequest.Tags. A value typed only as PoemRequest matches neither and
     * will not compile.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("poems/search")
    fun fetchPoems(
        @Body poemRequest: PoemRequest.Query,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<PoemsResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("poems/search")
    fun fetchPoems(
        @Body poemRequest: PoemRequest.Tags,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<PoemsResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("poems/newest")
    fun fetchPoemsNewest(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<PoemsResponse>

    /**
     * The period value is passed through to the query string exactly as given; nothing here checks
     * it.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("poems/popular")
    fun fetchPoemsPopular(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
        @Query(ApiValues.PERIOD) period: String,
    ): Single<PoemsResponse>

    /**
     * No marker header here, so the following feed always carries the Authorization header.
     */
    @GET("poems/following")
    fun fetchPoemsFollowing(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<PoemsResponse>

    @GET("poems/recommended")
    fun fetchPoemsRecommended(
        @Query(ApiValues.POEM_ID) poem_id: Long?,
        @Query(ApiValues.FEED_UUID) feed_uuid: String?,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<PoemsResponse>

    /**
     * The likes on a poem come back as a page of profiles, not as poems.
     */
    @GET("poems/{${ApiValues.POEM_ID}}/likes")
    fun fetchPoemLikes(
        @Path(ApiValues.POEM_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<ProfileResponse>

    /**
     * Editing a comment addresses it by the comment's own id alone, whereas posting a comment
     * needs the poem id.
     */
    @PATCH("comments/{${ApiValues.COMMENT_ID}}")
    suspend fun updateComment(
        @Path(ApiValues.COMMENT_ID) comment: Long,
        @Body value: CommentRequest,
    ): Comment

    /**
     * Like and unlike use the same URL and differ only by PUT or DELETE. Each returns the updated
     * Poem.Published, so the caller can replace its copy without fetching again.
     */
    @PUT("poems/{${ApiValues.POEM_ID}}/likes")
    fun likePoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    @DELETE("poems/{${ApiValues.POEM_ID}}/likes")
    fun unlikePoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * Mirrors the poem like pair, but as suspend calls that return the updated Comment.
     */
    @PUT("comments/{${ApiValues.COMMENT_ID}}/likes")
    suspend fun likeComment(
        @Path(ApiValues.COMMENT_ID) id: Long,
    ): Comment

    @DELETE("comments/{${ApiValues.COMMENT_ID}}/likes")
    suspend fun unlikeComment(
        @Path(ApiValues.COMMENT_ID) id: Long,
    ): Comment

    @GET("comments/{${ApiValues.COMMENT_ID}}/likes")
    suspend fun fetchCommentLikes(
        @Path(ApiValues.COMMENT_ID) commentId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): ProfileResponse

    /**
     * Saving a bookmark is a PUT keyed by the poem id, and it returns the updated poem.
     */
    @PUT("poems/{${ApiValues.POEM_ID}}/bookmark")
    fun saveBookmark(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * The id is bound through BOOKMARK_ID into a poems/{...}/bookmark URL. That URL has the same
     * shape as the one saveBookmark sends with PUT.
     */
    @DELETE("poems/{${ApiValues.BOOKMARK_ID}}/bookmark")
    fun deleteBookmark(
        @Path(ApiValues.BOOKMARK_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * Lists one user's poems. Despite the shared name, it is told apart from the search overloads
     * by its Long userId parameter.
     */
    @GET("users/{${ApiValues.USER_ID}}/poems")
    suspend fun fetchPoems(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): PoemsResponse

    @GET("users/{${ApiValues.USER_ID}}/bookmarks")
    suspend fun fetchBookmarks(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): BookmarksResponse

    /**
     * Creation and update both send a Poem.Edit and get the stored Poem.Published back.
     */
    @POST("poems")
    fun createPoem(
        @Body poem: Poem.Edit,
    ): Single<Poem.Published>

    /**
     * Parameter order does not matter to Retrofit; each annotation decides where its value goes.
     */
    @PUT("poems/{${ApiValues.POEM_ID}}")
    fun updatePoem(
        @Body poem: Poem.Edit,
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * The Boolean is sent as text, for example poems/7/pinned?replace=true.
     */
    @PUT("poems/{${ApiValues.POEM_ID}}/pinned")
    fun pinPoem(
        @Path(ApiValues.POEM_ID) id: Long,
        @Query(ApiValues.POEM_PIN_REPLACE) replace: Boolean,
    ): Single<Poem.Published>

    @DELETE("poems/{${ApiValues.POEM_ID}}/pinned")
    fun unpinPoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Single<Poem.Published>

    /**
     * Completes without a body on success and errors on a non-2xx reply.
     */
    @DELETE("poems/{${ApiValues.POEM_ID}}")
    fun deletePoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Completable

    /**
     * Reporting a poem is a body-less PUT on the poem. This is separate from createReport, which
     * posts an EntityReport.
     */
    @PUT("poems/{${ApiValues.POEM_ID}}/reports")
    fun reportPoem(
        @Path(ApiValues.POEM_ID) id: Long,
    ): Completable

    /**
     * Only requests the export; the call returns no data.
     */
    @POST("users/me/poems/export-to-file")
    fun requestExportPoems(): Completable


    //
    // DRAFTS
    //
    @GET("users/me/drafts")
    fun fetchDrafts(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<DraftsResponse>

    /**
     * A draft is fetched through the poems/{...} path bound via DRAFT_ID. It is parsed as
     * Poem.Published, the same type fetchPoem returns.
     */
    @GET("poems/{${ApiValues.DRAFT_ID}}")
    fun fetchDraft(
        @Path(ApiValues.DRAFT_ID) id: Long,
    ): Single<Poem.Published>


    //
    // COMMENTS
    //
    @GET("poems/{${ApiValues.POEM_ID}}/comments")
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    suspend fun fetchComments(
        @Path(value = ApiValues.POEM_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
        @Query(ApiValues.REPLIES_LIMIT) repliesLimit: Int,
    ): CommentsResponse

    /**
     * Sends id_comment in place of offset and keeps limit and replies_limit. For example, poem 12,
     * comment 90, limit 20 and replies limit 3 give
     * poems/12/comments?id_comment=90&limit=20&replies_limit=3.
     */
    @GET("poems/{${ApiValues.POEM_ID}}/comments")
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    suspend fun fetchCommentsWithFocus(
        @Path(value = ApiValues.POEM_ID) id: Long,
        @Query(ApiValues.ID_COMMENT) commentId: Long,
        @Query(ApiValues.LIMIT) limit: Int,
        @Query(ApiValues.REPLIES_LIMIT) repliesLimit: Int,
    ): CommentsResponse

    /**
     * Nests two path placeholders, so both the poem id and the comment id must be supplied.
     */
    @GET("poems/{${ApiValues.POEM_ID}}/comments/{${ApiValues.COMMENT_ID}}/replies")
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    suspend fun fetchCommentReplies(
        @Path(value = ApiValues.POEM_ID) poemId: Long,
        @Path(value = ApiValues.COMMENT_ID) commentId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): CommentsResponse

    /**
     * Returns the created Comment as parsed from the reply.
     */
    @POST("poems/{${ApiValues.POEM_ID}}/comments")
    suspend fun postComment(
        @Path(value = ApiValues.POEM_ID) poem: Long,
        @Body comment: CommentRequest,
    ): Comment

    /**
     * Returning Response<Unit> means a failed delete does not throw; the caller must check
     * isSuccessful or code.
     */
    @DELETE("comments/{${ApiValues.COMMENT_ID}}")
    suspend fun removeComment(
        @Path(value = ApiValues.COMMENT_ID) comment: Long,
    ): Response<Unit>

    /**
     * Posts a CommentRequest under the replies path of the given comment and returns the created
     * Comment.
     */
    @POST("poems/{${ApiValues.POEM_ID}}/comments/{${ApiValues.COMMENT_ID}}/replies")
    suspend fun postCommentReaction(
        @Path(value = ApiValues.POEM_ID) poem: Long,
        @Path(value = ApiValues.COMMENT_ID) comment: Long,
        @Body value: CommentRequest,
    ): Comment

    //
    // REPORTS
    //
    @POST("reports")
    suspend fun createReport(
        @Body report: EntityReport,
    ): Response<Unit>

    //
    // PROFILES
    //
    @GET("users/me")
    fun fetchProfile(): Single<Profile.Self>

    @GET("users/me/onboarding-state")
    suspend fun checkOnboarding(): OnboardingResponse

    /**
     * The compiler picks each updateProfile overload by the body's static type. Email and Password
     * each PUT to their own path, while Picture, Description, Name, Language and Terms all PATCH
     * users/me.
     */
    @PUT("users/me/email")
    fun updateProfile(
        @Body edit: Profile.Edit.Email,
    ): Completable

    @PUT("users/me/password")
    fun updateProfile(
        @Body edit: Profile.Edit.Password,
    ): Completable

    @PATCH("users/me")
    fun updateProfile(
        @Body edit: Profile.Edit.Picture,
    ): Completable

    @PATCH("users/me")
    fun updateProfile(
        @Body edit: Profile.Edit.Description,
    ): Completable

    @PATCH("users/me")
    fun updateProfile(
        @Body edit: Profile.Edit.Name,
    ): Completable

    @PATCH("users/me")
    fun updateProfile(
        @Body edit: Profile.Edit.Language,
    ): Completable

    @PATCH("users/me")
    fun updateProfile(
        @Body edit: Profile.Edit.Terms,
    ): Completable

    /**
     * All four updateBusinessSettings overloads PATCH users/me as well, each with a different body
     * type.
     */
    @PATCH("users/me")
    fun updateBusinessSettings(
        @Body edit: Profile.BillingInfo,
    ): Completable

    @PATCH("users/me")
    fun updateBusinessSettings(
        @Body edit: Profile.Address,
    ): Completable

    @PATCH("users/me")
    fun updateBusinessSettings(
        @Body edit: Profile.Birth,
    ): Completable

    @PATCH("users/me")
    fun updateBusinessSettings(
        @Body edit: Profile.Name,
    ): Completable

    /**
     * Another user's profile is parsed as Profile.Foreign, while users/me yields Profile.Self.
     * fetchContacts sends this same request and parses the same type.
     */
    @GET("users/{${ApiValues.USER_ID}}")
    fun fetchProfile(
        @Path(ApiValues.USER_ID) userId: Long,
    ): Single<Profile.Foreign>

    @GET("users/{${ApiValues.USER_ID}}")
    fun fetchContacts(
        @Path(ApiValues.USER_ID) userId: Long,
    ): Single<Profile.Foreign>

    @GET("users")
    fun fetchProfiles(
        @Query(ApiValues.QUERY) query: String,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<ProfileResponse>

    /**
     * The literal "poem" is the only query key in this interface not taken from ApiValues. A
     * Kotlin caller that omits offset and limit sends 0 and 10.
     */
    @GET("users")
    fun fetchRelatedProfiles(
        @Query("poem") relation: Long,
        @Query(ApiValues.QUERY) query: String,
        @Query(ApiValues.OFFSET) offset: Int = 0,
        @Query(ApiValues.LIMIT) limit: Int = 10,
    ): Single<ProfileResponse>

    /**
     * The raw Response is returned, so a non-2xx reply does not throw and body() is null in that
     * case.
     */
    @GET("direct-communications/banners")
    suspend fun getBanners(): Response<BannersResponse>

    @GET("chat/privacy")
    suspend fun getChatPrivacy(): ChatPrivacy

    /**
     * The same ChatPrivacy type is read by the GET and written back by this PATCH. Failures show
     * up in the returned Response rather than as a thrown exception.
     */
    @PATCH("chat/privacy")
    suspend fun updateChatPrivacy(@Body privacy: ChatPrivacy): Response<Unit>

    /**
     * Offset and limit default to 0 and 10 when a Kotlin caller leaves them out.
     */
    @GET("chat/contacts")
    suspend fun getChatContacts(
        @Query(ApiValues.QUERY) query: String,
        @Query(ApiValues.OFFSET) offset: Int = 0,
        @Query(ApiValues.LIMIT) limit: Int = 10,
    ): ProfileResponse

    @GET("chat/custom-token")
    suspend fun getChatToken(): ChatTokenResponse

    /**
     * Follow and unfollow share a path and differ by PUT or DELETE, as do block and unblock below.
     */
    @PUT("users/{${ApiValues.USER_ID}}/follow")
    fun followUser(
        @Path(ApiValues.USER_ID) id: Long,
    ): Completable

    @GET("users/{${ApiValues.USER_ID}}/followers")
    fun fetchProfileFollowers(
        @Path(ApiValues.USER_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<ProfileResponse>

    @GET("users/{${ApiValues.USER_ID}}/following")
    fun fetchProfileFollowing(
        @Path(ApiValues.USER_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<ProfileResponse>

    @DELETE("users/{${ApiValues.USER_ID}}/follow")
    fun unfollowUser(
        @Path(ApiValues.USER_ID) id: Long,
    ): Completable

    @PUT("users/{${ApiValues.USER_ID}}/block")
    fun blockUser(
        @Path(ApiValues.USER_ID) id: Long,
    ): Completable

    @GET("users/me/blocked")
    fun fetchBlocked(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): Single<ProfileResponse>

    @DELETE("users/{${ApiValues.USER_ID}}/block")
    fun unblockUser(
        @Path(ApiValues.USER_ID) id: Long,
    ): Completable

    // AUTHENTICATION
    @POST("users/me/delete")
    fun deleteAccount(@Body deleteReasonRequest: DeleteReasonRequest): Completable

    /**
     * The reply is a top-level JSON array, parsed straight into List<DeleteReason>.
     */
    @GET("users/me/delete/reasons")
    fun fetchAccountDeleteReasons(): Single<List<DeleteReason>>

    /**
     * Logout has no marker header, so it always carries the current token.
     */
    @POST("logout")
    fun logout(): Completable

    /**
     * Posts the same AddDeviceRequest.Email type as the email addDevice overload, but to register.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("register")
    fun register(
        @Body regRequest: AddDeviceRequest.Email,
    ): Single<RegistrationResponse>

    /**
     * Both resetPassword overloads post to password/reset. This one returns a Profile.Edit.Email,
     * while the Email overload completes without a body.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("password/reset")
    fun resetPassword(
        @Body edit: Profile.PasswordUsernameReset,
    ): Single<Profile.Edit.Email>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("password/reset")
    fun resetPassword(
        @Body edit: Profile.Edit.Email,
    ): Completable

    @GET("resend-confirmation")
    fun resendEmailConfirmation(): Completable

    /**
     * The four addDevice overloads choose the provider path from the body subtype: Google, Email,
     * Facebook and Apple map to devices/google, email, facebook and apple. All of them return
     * RegistrationResponse.
     */
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("devices/google")
    fun addDevice(
        @Body request: AddDeviceRequest.Google,
    ): Single<RegistrationResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("devices/email")
    fun addDevice(
        @Body request: AddDeviceRequest.Email,
    ): Single<RegistrationResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("devices/facebook")
    fun addDevice(
        @Body request: AddDeviceRequest.Facebook,
    ): Single<RegistrationResponse>

    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @POST("devices/apple")
    fun addDevice(
        @Body request: AddDeviceRequest.Apple,
    ): Single<RegistrationResponse>

    @GET("devices/exchange_token/generate")
    fun getExchangeToken(): Single<ExchangeToken>

    @PUT("devices/push_token")
    fun updatePushToken(
        @Body pushTokenRequest: PushTokenRequest,
    ): Completable

    //
    // LANGUAGES
    //
    @GET("languages")
    fun fetchLanguages(): Single<LanguagesResponse>


    //
    // TAGS
    //
    @Headers(TokenInterceptor.NO_AUTH_HEADER)
    @GET("tags")
    fun fetchTags(
        @Query(ApiValues.QUERY) query: String,
    ): Single<TagsResponse>

    //
    // NOTIFICATIONS
    //
    @GET("notifications/settings")
    fun fetchNotificationsSettings(): Single<NotificationsSettings>

    /**
     * Sends back the same NotificationsSettings type that fetchNotificationsSettings reads.
     */
    @PATCH("notifications/settings")
    fun updateNotificationsSettings(
        @Body edit: NotificationsSettings,
    ): Completable

    @GET("notifications")
    suspend fun fetchNotifications(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
    ): NotificationsResponse

    /**
     * A body-less PUT applied to all notifications at once. Its outcome is read from the returned
     * Response.
     */
    @PUT("notifications/all")
    suspend fun updateNotifications(): Response<Unit>

    /**
     * The body defaults to a fresh NotificationRequest(), so a Kotlin caller can pass only the id
     * and still send a body.
     */
    @PUT("notifications/{${ApiValues.NOTIFICATION_ID}}")
    fun updateNotification(
        @Path(ApiValues.NOTIFICATION_ID) id: Long,
        @Body request: NotificationRequest = NotificationRequest(),
    ): Completable

    //
    // PREMIUM
    //
    @GET("membership")
    suspend fun getPremiumSubscription(): PremiumSubscriptionResponse

    /**
     * Failures come back in the Response instead of being thrown, so the caller must check the
     * status.
     */
    @POST("membership/payment/android")
    suspend fun acknowledgeSubscription(
        @Body report: AcknowledgeSubscriptionInformation,
    ): Response<Unit>

    object ApiValues {
        const val USER_ID = "user_id"
        const val POEM_ID = "poem_id"
        const val BOOK_ID = "book_id"
        const val COMMENT_ID = "comment_id"
        const val NOTIFICATION_ID = "notification_id"
        const val BOOKMARK_ID = "bookmark_id"
        const val DRAFT_ID = "draft_id"
        const val QUERY = "query"
        const val PERIOD = "period"
        const val LIMIT = "limit"
        const val OFFSET = "offset"
        // The constant is named POEM_PIN_REPLACE, but the wire name is replace, and only pinPoem
        // uses it.
        const val POEM_PIN_REPLACE = "replace"
        // Unlike COMMENT_ID, which is a path placeholder, this is a query key used only by
        // fetchCommentsWithFocus.
        const val ID_COMMENT = "id_comment"
        const val FEED_UUID = "feed_uuid"
        const val REPLIES_LIMIT = "replies_limit"
    }

}
