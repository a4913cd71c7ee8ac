/*
 * Posts four form fields to a given URL with the Apache HTTP client, reads the whole reply as
 * ISO-8859-1 text and parses it as a JSON array. Each stage catches and logs its own errors and
 * then carries on, so a failure shows up as a null or earlier result rather than an exception. The
 * stream, the text and the array are fields, so their values carry over between calls on the same
 * instance.
 */
package zaldelix.speak.kinyarwanda.free;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;

public class JsonFetcher {
	
	// constructor
		public JsonFetcher() {
		 
		}
		
		private InputStream is = null;
		
		private String json = "";
		private JSONArray jArray = null;
	
		// posts the given parameters to the url and parses the reply
		// as a JSON array
		public JSONArray fetchJson(String strUrl,String deviceid,String voucherid,String packageid,String phoneno) {
			
			// Making HTTP request
			try {
				
				// defaultHttpClient
				DefaultHttpClient httpClient = new DefaultHttpClient();
				
				HttpPost httpPost = new HttpPost(strUrl);
				
				
				List nameValuePairs = new ArrayList();
				
				
				
				nameValuePairs.add(new BasicNameValuePair("deviceid",deviceid));
				
				nameValuePairs.add(new BasicNameValuePair("voucherid",voucherid));
				
				nameValuePairs.add(new BasicNameValuePair("packageid",packageid));
				
				nameValuePairs.add(new BasicNameValuePair("phoneno",phoneno));
				
				 
				
				// UrlEncodedFormEntity sends the pairs as an application/x-www-form-urlencoded
				// body; its constructor can throw UnsupportedEncodingException, which is caught
				// below.
				httpPost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

				
				HttpResponse httpResponse = httpClient.execute(httpPost);
				
				HttpEntity httpEntity = httpResponse.getEntity();
				
				is = httpEntity.getContent();
				 
						

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (ClientProtocolException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// If the request failed on the first call, the stream field is still null, so building
			// the reader throws and the buffer-error branch logs it.
			try {
				BufferedReader reader = new BufferedReader(new InputStreamReader(
						is, "iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				// readLine drops line endings, so each line gets a newline back before it is
				// appended.
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				is.close();
				// An empty reply leaves json holding the previous call's text.
				if(sb.length()!=0)
					json = sb.toString();

			} catch (Exception e) {
				Log.e("TAG", "Buffer Error: " + e.getMessage());
			}

			// try parse the string to a JSON array
			try {
				// On text that is not a JSON array, parsing throws, and the method returns null or
				// the array kept from an earlier call.
				jArray = new JSONArray(json);
			} catch (JSONException e) {
				Log.e("TAG", "Parsing Error: " + e.getMessage());
			}

			// return JSON array
			return jArray;       


		}
}
