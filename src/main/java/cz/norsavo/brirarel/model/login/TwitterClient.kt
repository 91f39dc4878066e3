/*
 * OAuth client for the Twitter REST API, built on OAuthBaseClient. The API URL, key, consumer
 * secret and callback URL come from string resources, and the remaining constructor argument is
 * null. twitterTokens reads the client's current access token and wraps its token and secret in a
 * TwitterRequestToken.
 */
package cz.norsavo.brirarel.model.login

import android.content.Context
import com.codepath.oauth.OAuthBaseClient
import com.github.scribejava.apis.TwitterApi
import com.github.scribejava.core.builder.api.BaseApi
import com.github.scribejava.core.model.OAuth1AccessToken
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.entity.TwitterRequestToken

@Suppress("UNCHECKED_CAST")
class TwitterClient(context: Context): OAuthBaseClient(
	context,
	REST_API_INSTANCE,
	context.getString(R.string.twitter_api_url),
	context.getString(R.string.twitter_api_key),
	context.getString(R.string.twitter_consumer_secret),
	null,
	context.getString(R.string.twitter_callback_url)) {

	val twitterTokens: TwitterRequestToken
		get() {
			val token = this.tokenClient.accessToken as OAuth1AccessToken
			return TwitterRequestToken(token.token, token.tokenSecret)
		}

	companion object {
		val REST_API_INSTANCE: BaseApi<*> = TwitterApi.instance() as BaseApi<*>
	}
}
