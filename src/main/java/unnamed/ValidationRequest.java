/*
 * Sends a POST with an empty JSON body to the base URL with validate=1 added as a query parameter,
 * and maps the JSON response to a FacebookProfile.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import rx.Observable;

public final class ValidationRequest
{
  private final String baseUrl;
  
  public ValidationRequest(String paramString, JsonHttpClient paramJsonHttpClient)
  {
    baseUrl = paramString;
  }
  
  public final Observable<FacebookProfile> validate()
  {
    // HttpUrl.parse returns null for a string that is not an http or https URL, so baseUrl must be
    // one; any query parameters it already has are kept.
    HttpUrl localHttpUrl = HttpUrl.parse(baseUrl).newBuilder().addQueryParameter("validate", "1").build();
    RequestBody localRequestBody = RequestBody.create(MediaType.parse("application/json"), "");
    return JsonHttpClient.execute(new Request.Builder().url(localHttpUrl).method("POST", localRequestBody).build()).map(new FacebookProfileFunc());
  }
}
