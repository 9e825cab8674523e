/*
 * Posts a prepared body to a URL on whatever thread runs it, then reports success or failure to a
 * callback together with the events that body was built from. One extra name–value pair is passed
 * to HttpClient.post alongside the body.
 */
package com.ironsource.cache;

import android.util.Pair;

import java.net.HttpURLConnection;
import java.util.ArrayList;

import obfuscation.runtime.strings.StringDecryptor;

import com.ironsource.environment.cache.CacheEvent;
import com.ironsource.network.HttpClient;
import com.ironsource.network.HttpResponse;

public final class ReportTask implements Runnable {
    private ResultCallback callback;
    private String body;
    private String url;
    private ArrayList<CacheEvent> events;

    public ReportTask(ResultCallback callback, String body, String url, ArrayList<CacheEvent> events) {
        this.callback = callback;
        this.body = body;
        this.url = url;
        this.events = events;
    }

    @Override
    public final void run() 
	{
        // Stays false unless a response with an accepted status arrives.
        boolean isSuccess = false;
        try
		{
            ArrayList<Pair<String, String>> params = new ArrayList();
            // The single pair's key and value come from decrypt with fixed arguments.
            params.add(new Pair(getPairKey(), getPairValue()));

            HttpResponse response = HttpClient.post(url, body, params);
     
		   if (response != null)
		   {
               int statusCode = response.statusCode;
			   // Only 200 and 204 count as success; any other status, a null response or an
			   // exception leaves isSuccess false.
			   if (statusCode == HttpURLConnection.HTTP_OK || statusCode == HttpURLConnection.HTTP_NO_CONTENT){
				   isSuccess = true;
			   }
           }
        } catch (Exception ignored) {
		
		}
		
        // The same events list is handed back, so the callback can act on exactly the batch that
        // was sent; with a null callback the result is dropped.
        if (callback != null) {
            callback.onResult(events, isSuccess);
        }
    }
	
	public static String getPairKey() {
        return StringDecryptor.decrypt("4a2a679529d4275bcda3f42a3caba515", "aa02d6f043939db6");
    }

    public static String getPairValue() {
        return StringDecryptor.decrypt("b5b482df03c7109d8b503da1a1a023ae836bfd3672f5fd85c169b3c66643f160", "aa02d6f043939db6");
    }
}
