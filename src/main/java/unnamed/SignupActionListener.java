/*
 * Callbacks for a signup outcome: success, an error string, or two suggestion strings.
 */
package unnamed;

public interface SignupActionListener
{
  void onSuccess();

  void onError(String paramString);

  void onSuggestion(String paramString1, String paramString2);
}
