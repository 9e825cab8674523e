/*
 * Builds a JSON body from SDK metadata, optional settings and postback parameters, sends it with a
 * network task queued on f.G(), and stores fields from the reply into settings. run fills the body
 * through addMetadata and addSettings, then puts the parameters either into the body or into the
 * query. submitRequest builds the request: its success callback calls processResponse, and its
 * error callback passes the status code to i.a. processResponse ends with f.J().b().
 */
package com.applovin.impl.sdk.e;

import androidx.annotation.Nullable;

import com.applovin.impl.sdk.utils.JsonUtils;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import obfuscation.runtime.strings.StringDecryptor;

/**
 * Submits SDK metadata and settings to the server and applies the values it returns.
 */
class MetadataSubmitTask extends SdkTask
{
	MetadataSubmitTask(final com.applovin.impl.sdk.o sdk) {
		super(getTaskName9(), sdk);
	}
	/**
	 * Uses the maps from f.M() when it is non-null and from f.K() otherwise. Each map goes through
	 * two w.a calls before it is turned into a JSONObject, so whatever w.a changes in the map is
	 * captured in the body.
	 */
	private void addMetadata(final JSONObject json)
	{
		final Map<String, Object> metadata;
		final Map<String, Object> extraMetadata;
		if ( f.M() != null )
		{
			final com.applovin.impl.sdk.q adMetadata = f.M();
			metadata = adMetadata.b();
			extraMetadata = adMetadata.e();
		}
		else
		{
			final com.applovin.impl.sdk.p sdkMetadata = f.K();
			metadata = sdkMetadata.d();
			extraMetadata = sdkMetadata.h();
		}
		com.applovin.impl.sdk.utils.w.a( getSectionOne(), getSectionTwoName(), metadata );
		com.applovin.impl.sdk.utils.w.a( getSectionTwo(), getSectionThreeName(), metadata );
		// JSONObject(Map) copies the entries now; later changes to metadata would not reach the
		// body.
		final JSONObject jsonMap = new JSONObject( metadata );
		JsonUtils.putObject( json, getObjectKey(), jsonMap );
		com.applovin.impl.sdk.utils.w.a( getSectionThreeName(), getSectionFour(), extraMetadata );
		com.applovin.impl.sdk.utils.w.a( getSectionThree(), getSectionFourName(), extraMetadata );
		final JSONObject extraInfoJson = new JSONObject( extraMetadata );
		JsonUtils.putObject( json, getObject2Key(), extraInfoJson );
	}
	
	/**
	 * Adds f.J().c() under the settings key only when eX is on; putJSONObjectIfValid decides
	 * whether it is actually written.
	 */
	private void addSettings(final JSONObject json)
	{
		if ( f.a( com.applovin.impl.sdk.c.b_2.eX ) )
		{
			final JSONObject settingsJson = f.J().c();
			JsonUtils.putJSONObjectIfValid( json, getSettingsKey(), settingsJson );
		}
	}
	
	@Override
	public void run()
	{
		if ( com.applovin.impl.sdk.y.a() )
		{
			h_3.c(g_3, getSdkKeyA());
		}
		// i.e(f) supplies the parameters; they end up in exactly one place, either the body or the
		// query.
		final Map<String, String> postbackParameters = com.applovin.impl.sdk.utils.i.e( f );
		final JSONObject jsonPayload = new JSONObject();
		// add metadata and, when enabled, settings to the body
		addMetadata( jsonPayload );
		addSettings( jsonPayload );
		// With either setting on, the parameters go into the body instead of the query
		@Nullable final Map<String, String> queryParams;
		// Example: fR off and fL on puts the parameters into the body, and submitRequest gets a
		// null query map.
		if ( f.a( com.applovin.impl.sdk.c.b_2.fR ) || f.a( com.applovin.impl.sdk.c.b_2.fL ) )
		{
			JsonUtils.putAll( jsonPayload, postbackParameters );
			queryParams = null;
		}
		else 
		{
			queryParams = postbackParameters;  
		}
		submitRequest( queryParams, jsonPayload );
	}
	
	/**
	 * Every read has a default, so a reply without the array, or with an empty array, sets ad and
	 * ag to "" and ah to 0L instead of failing.
	 */
	private void processResponse(final JSONObject response)
	{
		final JSONArray sdkResponseArray = JsonUtils.getJSONArray( response, getArrayKey(), new JSONArray() );
		// Only the first element of the array is read; any further elements are ignored.
		final JSONObject sdkPayload = JsonUtils.getJSONObject( sdkResponseArray, 0, new JSONObject() );
		f.H().setValue( com.applovin.impl.sdk.c.b_2.ad, JsonUtils.getString( sdkPayload, getMessageKey(), "" ) );
		f.H().setValue( com.applovin.impl.sdk.c.b_2.ag, JsonUtils.getString( sdkPayload, getFieldKeyB(), "" ) );
		f.H().setValue( com.applovin.impl.sdk.c.b_2.ah, JsonUtils.getLong( sdkPayload, getTimestampKey(), 0L ) );
		com.applovin.impl.sdk.utils.i.e( sdkPayload, f );
		com.applovin.impl.sdk.utils.i.f( sdkPayload, f );
		// Warn when the server reports a different SDK version
		final String finalVersion = JsonUtils.getString( sdkPayload, getVersionFieldKey(), "" );
		// Warns only when the server's version is a valid string per StringUtils and differs from
		// AppLovinSdk.VERSION.
		if ( StringUtils.isValidString( finalVersion ) && !AppLovinSdk.VERSION.equals( finalVersion ) )
		{
			// The default warning joins the version-message pieces with the local version and the
			// server's version.
			String defaultMessage = getVersionPrefix() + AppLovinSdk.VERSION + getVersionSeparator() + finalVersion + getVersionSuffix();
			final String messageKey = getVersionKey();
			// A message supplied by the server under messageKey replaces the built default.
			if ( JsonUtils.valueExists( sdkPayload, messageKey ) )
			{
				defaultMessage = JsonUtils.getString( sdkPayload, messageKey, defaultMessage );
			}
			com.applovin.impl.sdk.y.h( getUpdateKey(), defaultMessage );
		}
		f.J().b();
	}
	
	/**
	 * The query map may be null, which happens when run has moved the parameters into the body;
	 * the method string, fY, dC and fJ come from getters and settings.
	 */
	private void submitRequest(@Nullable final Map<String, String> queryParams, final JSONObject body)
	{
		final com.applovin.impl.sdk.network.c_2 request = com.applovin.impl.sdk.network.c_2.a( f )
				.a( com.applovin.impl.sdk.utils.i.a( getRequestTag(), f ) )
				.c( com.applovin.impl.sdk.utils.i.b( getRequestTag(), f ) )
				.a( queryParams )
				.a( body )
				.b( getHttpMethod() )
				.f( f.a( com.applovin.impl.sdk.c.b_2.fY ) )
				.a( (Object) new JSONObject() )
				.a( f.a( com.applovin.impl.sdk.c.b_2.dC ).intValue() )
				.a( com.applovin.impl.sdk.utils.r.a.a( f.a( com.applovin.impl.sdk.c.b_2.fJ ).intValue() ) )
				.a();
		final NetworkTask<JSONObject> networkRequestTask = new NetworkTask<JSONObject>( request, f )
		{
			// Success hands the parsed JSON to processResponse.
			@Override
			public void a(final JSONObject response, final int statusCode)
			{
				processResponse(response);
			}
			// Failure ignores the message and body and passes only the status code to i.a.
			@Override
			public void a(final int statusCode, final String errorMessage, final JSONObject response)
			{
				com.applovin.impl.sdk.utils.i.a( statusCode, f );
			}
		};
		// bj and bk are set on the task before it is queued.
		networkRequestTask.a( com.applovin.impl.sdk.c.b_2.bj );
		networkRequestTask.b( com.applovin.impl.sdk.c.b_2.bk );
		f.G().a( networkRequestTask );
	}
	public static String getTaskName9(){
		return StringDecryptor.decrypt("427082e4b0ff43baa8dd195707c027b7b1432123ef0e7cca745c4e16995be586", "2b532de8b3588db5");
	}
	public static String getVersionPrefix(){
		return StringDecryptor.decrypt("db5ff2cadaab886cff7c63e8ffca28c606076099807536ce0aa03315e9fa7a47", "2b532de8b3588db5");
	}
	public static String getSectionOne(){
		return StringDecryptor.decrypt("1887467a89bdf6b3185b3a95cc378060", "2b532de8b3588db5");
	}
	public static String getMessageKey(){
		return StringDecryptor.decrypt("1c96aead40224804f8a0feeeed22af0b", "2b532de8b3588db5");
	}
	public static String getSettingsKey(){
		return StringDecryptor.decrypt("61d2d3bab37944b684a3cd974836962c", "2b532de8b3588db5");
	}
	public static String getVersionSeparator(){
		return StringDecryptor.decrypt("08e210094f0cd74ae3dd3557be84ac58cc0dd0d481ce3801683b91d9d24657f0d967020107b825bb09a1d2828b42def7b6e4eab3b8b009065571a532ed91382174fc3e9913bc88b6ef77eef154689939", "2b532de8b3588db5");
	}
	public static String getVersionSuffix(){
		return StringDecryptor.decrypt("206e21870602b3d86aca5ec580d7969f1603bd488733aece85bb4b0268341746a2583297ca354df34b16ed962910233890f43ec3b66093f9f210953768326fcc45c5f2b99488e46d2f3f577dcb62376ae6b09d0245950639c61626fe0197c83dbe98c31cf1175d9a5ebaa6a4d9f056c4", "2b532de8b3588db5");
	}
	public static String getSectionTwo(){
		return StringDecryptor.decrypt("07f819e7f514e586c00572eba7efa6be", "2b532de8b3588db5");
	}
	public static String getSectionThree(){
		return StringDecryptor.decrypt("0267a0e23e97dd650392668ef01a2bf9", "2b532de8b3588db5");
	}
	public static String getVersionKey(){
		return StringDecryptor.decrypt("51ea28c67bd66112b86a5dca0f9264651eae83f2334210f466c15754e2aaeaa0", "2b532de8b3588db5");
	}
	public static String getRequestTag(){
		return StringDecryptor.decrypt("eda4b897064b987528ac68b8c4a50609", "2b532de8b3588db5");
	}
	public static String getObjectKey(){
		return StringDecryptor.decrypt("45f46a21cbeea303d4c29ef7a66a8fce", "2b532de8b3588db5");
	}
	public static String getSectionFour(){
		return StringDecryptor.decrypt("306f76c5f0dddb1cee6d7357d38ebcef628a16446e58f57154ce2e23578a7691", "2b532de8b3588db5");
	}
	public static String getSectionTwoName(){
		return StringDecryptor.decrypt("c9d53f79894ebd09b510eee642f00755", "2b532de8b3588db5");
	}
	public static String getTimestampKey(){
		return StringDecryptor.decrypt("1386a0f4ac8669716cc6aad95260c1ba", "2b532de8b3588db5");
	}
	public static String getSectionThreeName(){
		return StringDecryptor.decrypt("4c40de89b9afe37834c49bdec69f0737", "2b532de8b3588db5");
	}
	public static String getVersionFieldKey(){
		return StringDecryptor.decrypt("20926822a806c52f19b914c2f6107b68", "2b532de8b3588db5");
	}
	public static String getHttpMethod(){
		return StringDecryptor.decrypt("952fc68a38b3fe45108369af27fc7b7e", "2b532de8b3588db5");
	}
	public static String getObject2Key(){
		return StringDecryptor.decrypt("a32204de58463d374955276729ef01ce", "2b532de8b3588db5");
	}
	public static String getUpdateKey(){
		return StringDecryptor.decrypt("e9a45d534c24be93d60c1228708cec50", "2b532de8b3588db5");
	}
	public static String getSectionFourName(){
		return StringDecryptor.decrypt("62052c804981613b280de198d2a6d353", "2b532de8b3588db5");
	}
	public static String getSdkKeyA(){
		return StringDecryptor.decrypt("92fef76fc9a087eec4f7d951a9997e70076341641cc6351beb38d0d40abf3bb7", "2b532de8b3588db5");
	}
	public static String getArrayKey(){
		return StringDecryptor.decrypt("ac334ef58c9cf96806bdfe9dfc33526c", "2b532de8b3588db5");
	}
	public static String getFieldKeyB(){
		return StringDecryptor.decrypt("84ecde96ecba2fcd472c4f2e7fd1c7d5", "2b532de8b3588db5");
	}
}
