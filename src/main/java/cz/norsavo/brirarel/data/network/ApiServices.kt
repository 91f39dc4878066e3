/*
 * Declares the Retrofit HTTP API. Each endpoint returns an RxJava Single for a decoded response,
 * or a Completable where only success or failure matters. Paged lists take offset and limit query
 * parameters. Some endpoints carry the NO_AUTH_HEADER header constant from TokenInterceptor.
 * Several methods share a name and a URL and differ only in body type, so the static type of the
 * argument chooses which request shape is sent.
 */
package cz.norsavo.brirarel.data.network

import cz.norsavo.brirarel.model.entity.AddDeviceRequest
import cz.norsavo.brirarel.model.entity.BookmarksResponse
import cz.norsavo.brirarel.model.entity.CommentRequest
import cz.norsavo.brirarel.model.entity.CommentsResponse
import cz.norsavo.brirarel.model.entity.DraftsResponse
import cz.norsavo.brirarel.model.entity.LanguagesResponse
import cz.norsavo.brirarel.model.entity.NotificationRequest
import cz.norsavo.brirarel.model.entity.NotificationsResponse
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.entity.PoemsResponse
import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.entity.ProfileResponse
import cz.norsavo.brirarel.model.entity.PushTokenRequest
import cz.norsavo.brirarel.model.entity.RegistrationResponse
import cz.norsavo.brirarel.model.entity.TagsResponse
import cz.norsavo.brirarel.domain.network.TokenInterceptor.Companion.NO_AUTH_HEADER as HeaderNoAuth

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiServices {

    object ApiValues {
        const val POEM_ID = "poem_id"
        const val BOOKMARK_ID = "bookmark_id"
        const val USER_ID = "user_id"
        const val COMMENT_ID = "comment_id"
        const val NOTIFICATION_ID = "notification_id"
        const val QUERY = "query"
        const val PERIOD = "period"
        const val OFFSET = "offset"
        const val LIMIT = "limit"
        const val DRAFT_ID = "draft_id"
    }

    /**
     * Retrofit appends the paging arguments as query parameters; for example, offset 40 and limit
     * 20 produce ?offset=40&limit=20.
     */
    @GET("poems/newest")
    @Headers(HeaderNoAuth)
    fun fetchPoemsNewest(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    /**
     * period is sent as a free-form string, and no value is checked here.
     */
    @GET("poems/popular")
    @Headers(HeaderNoAuth)
    fun fetchPoemsPopular(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int,
        @Query(ApiValues.PERIOD) period: String
    ): Single<PoemsResponse>

    @GET("poems/following")
    fun fetchPoemsFollowing(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    /**
     * Two overloads post to the same search URL, one with a Query body and one with a Tags body;
     * the configured converter serializes whichever PoemRequest subtype is passed, and both carry
     * the no-auth header.
     */
    @Headers(HeaderNoAuth)
    @POST("poems/search")
    fun fetchPoems(
        @Body poemRequest: PoemRequest.Query,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    @Headers(HeaderNoAuth)
    @POST("poems/search")
    fun fetchPoems(
        @Body poemRequest: PoemRequest.Tags,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    /**
     * The users/me variants and the {user_id} variants of liked and authored poems differ only by
     * the extra Path argument.
     */
    @GET("users/me/poems/liked")
    fun fetchLikedPoems(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    @GET("users/me/poems")
    fun fetchPoems(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    @GET("users/{user_id}/poems/liked")
    fun fetchLikedPoems(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    @GET("users/{user_id}/poems")
    fun fetchPoems(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<PoemsResponse>

    @Headers(HeaderNoAuth)
    @GET("poems/{poem_id}")
    fun fetchPoem(@Path(ApiValues.POEM_ID) id: Long): Single<Poem.Published>

    @Headers(HeaderNoAuth)
    @GET("poems/{poem_id}/comments")
    fun fetchComments(@Path(ApiValues.POEM_ID) id: Long): Single<CommentsResponse>

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to any path in the base URL.
     */
    @GET("/users/{user_id}/bookmarks")
    fun fetchBookmarks(
        @Path(ApiValues.USER_ID) userId: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<BookmarksResponse>

    /**
     * Drafts are listed from users/me/drafts but fetched singly through the poems/{id} URL below,
     * where draft_id only fills the placeholder and the result is decoded as Poem.Published.
     */
    @GET("users/me/drafts")
    fun fetchDrafts(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<DraftsResponse>

    @POST("logout")
    fun logout(): Completable

    /**
     * With no argument the call targets users/me and decodes Profile.Self; the overload with an id
     * decodes Profile.Foreign.
     */
    @GET("users/me")
    fun fetchProfile(): Single<Profile.Self>

    @GET("poems/{draft_id}")
    fun fetchDraft(@Path(ApiValues.DRAFT_ID) id: Long): Single<Poem.Published>

    @GET("users/{user_id}")
    fun fetchProfile(@Path(ApiValues.USER_ID) userId: Long): Single<Profile.Foreign>

    /**
     * fetchProfiles, the following and followers lists and the likes list share ProfileResponse as
     * their page type.
     */
    @GET("users")
    fun fetchProfiles(
        @Query(ApiValues.QUERY) query: String,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<ProfileResponse>

    @GET("users/{user_id}/following")
    fun fetchProfileFollowing(
        @Path(ApiValues.USER_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<ProfileResponse>

    @GET("users/{user_id}/followers")
    fun fetchProfileFollowers(
        @Path(ApiValues.USER_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<ProfileResponse>

    @GET("poems/{poem_id}/likes")
    fun fetchPoemLikes(
        @Path(ApiValues.POEM_ID) id: Long,
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<ProfileResponse>

    @GET("notifications")
    fun fetchNotifications(
        @Query(ApiValues.OFFSET) offset: Int,
        @Query(ApiValues.LIMIT) limit: Int
    ): Single<NotificationsResponse>

    @GET("languages")
    fun fetchLanguages(): Single<LanguagesResponse>

    /**
     * Each Profile.Edit subtype selects its own overload; these five PATCH users/me, while Email
     * and Password use PUT on their own sub-resources.
     */
    @PATCH("users/me")
    fun updateProfile(@Body edit: Profile.Edit.Name): Completable

    @PATCH("users/me")
    fun updateProfile(@Body edit: Profile.Edit.Language): Completable

    @PATCH("users/me")
    fun updateProfile(@Body edit: Profile.Edit.Picture): Completable

    @PATCH("users/me")
    fun updateProfile(@Body edit: Profile.Edit.Terms): Completable

    @PATCH("users/me")
    fun updateProfile(@Body edit: Profile.Edit.Description): Completable

    @PUT("users/me/email")
    fun updateProfile(@Body edit: Profile.Edit.Email): Completable

    @PUT("users/me/password")
    fun updateProfile(@Body edit: Profile.Edit.Password): Completable

    @Headers(HeaderNoAuth)
    @GET("tags")
    fun fetchTags(@Query(ApiValues.QUERY) query: String): Single<TagsResponse>

    /**
     * resetPassword reuses Profile.Edit.Email as its body and carries the no-auth header.
     */
    @Headers(HeaderNoAuth)
    @POST("password/reset")
    fun resetPassword(@Body edit: Profile.Edit.Email): Completable

    /**
     * One addDevice overload exists for each sign-in provider, chosen by the AddDeviceRequest
     * subtype; all return a RegistrationResponse.
     */
    @Headers(HeaderNoAuth)
    @POST("devices/facebook")
    fun addDevice(@Body request: AddDeviceRequest.Facebook): Single<RegistrationResponse>

    @Headers(HeaderNoAuth)
    @POST("devices/google")
    fun addDevice(@Body request: AddDeviceRequest.Google): Single<RegistrationResponse>

    @Headers(HeaderNoAuth)
    @POST("devices/apple")
    fun addDevice(@Body request: AddDeviceRequest.Apple): Single<RegistrationResponse>

    @Headers(HeaderNoAuth)
    @POST("devices/email")
    fun addDevice(@Body request: AddDeviceRequest.Email): Single<RegistrationResponse>

    @Headers(HeaderNoAuth)
    @POST("devices/twitter")
    fun addDevice(@Body request: AddDeviceRequest.Twitter): Single<RegistrationResponse>

    /**
     * register sends the same Email body type as addDevice but posts to register instead of
     * devices/email.
     */
    @Headers(HeaderNoAuth)
    @POST("register")
    fun register(@Body regRequest: AddDeviceRequest.Email): Single<RegistrationResponse>

    @PUT("devices/push_token")
    fun updatePushToken(@Body pushTokenRequest: PushTokenRequest): Completable

    /**
     * Saving and deleting a bookmark both return the updated Poem.Published; the delete call fills
     * the same poems/{…}/bookmark path through the bookmark_id name.
     */
    @PUT("poems/{poem_id}/bookmark")
    fun saveBookmark(@Path(ApiValues.POEM_ID) id: Long): Single<Poem.Published>

    @DELETE("poems/{bookmark_id}/bookmark")
    fun deleteBookmark(@Path(ApiValues.BOOKMARK_ID) id: Long): Single<Poem.Published>

    @DELETE("poems/{poem_id}")
    fun deletePoem(@Path(ApiValues.POEM_ID) id: Long): Completable

    /**
     * Like and unlike share a URL and differ only by HTTP verb; both return the updated poem.
     */
    @PUT("poems/{poem_id}/likes")
    fun likePoem(@Path(ApiValues.POEM_ID) id: Long): Single<Poem.Published>

    @DELETE("poems/{poem_id}/likes")
    fun unlikePoem(@Path(ApiValues.POEM_ID) id: Long): Single<Poem.Published>

    @PUT("poems/{poem_id}/reports")
    fun reportPoem(@Path(ApiValues.POEM_ID) id: Long): Completable

    @PUT("notifications/all")
    fun updateNotifications(): Completable

    /**
     * Callers may leave out the body, in which case Kotlin passes a default NotificationRequest
     * before Retrofit sees the call.
     */
    @PUT("notifications/{notification_id}")
    fun updateNotification(
        @Path(ApiValues.NOTIFICATION_ID) id: Long,
        @Body body: NotificationRequest = NotificationRequest()
    ): Completable

    /**
     * postComment and updateComment each have Reaction and Generic overloads, so the comment body
     * type picks the request shape.
     */
    @POST("poems/{poem_id}/comments")
    fun postComment(
        @Path(ApiValues.POEM_ID) id: Long,
        @Body comment: CommentRequest.Reaction
    ): Completable

    @POST("poems/{poem_id}/comments")
    fun postComment(
        @Path(ApiValues.POEM_ID) id: Long,
        @Body comment: CommentRequest.Generic
    ): Completable

    @PATCH("comments/{comment_id}")
    fun updateComment(
        @Path(ApiValues.COMMENT_ID) id: Long,
        @Body comment: CommentRequest.Reaction
    ): Completable

    @PATCH("comments/{comment_id}")
    fun updateComment(
        @Path(ApiValues.COMMENT_ID) id: Long,
        @Body comment: CommentRequest.Generic
    ): Completable

    @DELETE("comments/{comment_id}")
    fun removeComment(@Path(ApiValues.COMMENT_ID) id: Long): Completable

    @POST("poems")
    fun createPoem(@Body poem: Poem.Edit): Completable

    /**
     * Retrofit matches arguments by their annotations, so putting the body before the path does
     * not matter.
     */
    @PUT("poems/{poem_id}")
    fun updatePoem(@Body poem: Poem.Edit, @Path(ApiValues.POEM_ID) id: Long): Completable

    /**
     * Follow and block use PUT to set the relation, and the matching DELETE calls below remove it.
     */
    @PUT("users/{user_id}/follow")
    fun followUser(@Path(ApiValues.USER_ID) id: Long): Completable

    @PUT("users/{user_id}/block")
    fun blockUser(@Path(ApiValues.USER_ID) id: Long): Completable

    @DELETE("users/{user_id}/follow")
    fun unfollowUser(@Path(ApiValues.USER_ID) id: Long): Completable

    @DELETE("users/{user_id}/block")
    fun unblockUser(@Path(ApiValues.USER_ID) id: Long): Completable

}
