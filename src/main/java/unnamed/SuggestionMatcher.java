/*
 * Decides from the texts and online states of three non-null session queries whether they match,
 * and serves as a three-argument function. First and third must share online state, and either
 * second and third texts are equal, or first and third are prefixes of one another.
 */
package unnamed;

import com.google.common.base.Preconditions;
import rx.functions.Func3;

final class SuggestionMatcher implements Func3 {
    private static Boolean matches(final SessionQuery first, final SessionQuery second, final SessionQuery third) {
        final boolean matched = true;
        Preconditions.checkNotNull(third);
        Preconditions.checkNotNull(second);
        Preconditions.checkNotNull(first);
        final String firstText = first.drilldownQuery.text;
        final String secondText = second.drilldownQuery.text;
        final String thirdText = third.drilldownQuery.text;
        boolean result;
        // The result is false when first and second are both empty but third is not; otherwise the
        // remaining checks decide.
        if (!QueryUtils.isEmptyQuery(firstText) || !QueryUtils.isEmptyQuery(secondText) || QueryUtils.isEmptyQuery(thirdText)) {
            final boolean online = first.sessionState.isOnline();
            if (third.sessionState.isOnline() != online) {
                result = false;
            }
            else if (secondText.equals(thirdText)) {
                result = matched;
            }
            else if (firstText.startsWith(thirdText) || thirdText.startsWith(firstText)) {
                result = matched;
                if (!QueryUtils.isEmptyQuery(secondText)) {
                    if (!firstText.startsWith(secondText) && !secondText.startsWith(firstText)) {
                        return result;
                    }
                    // When second is non-empty and prefix-related to first, the match fails unless
                    // third is strictly closer in length to first. For example, first "abc",
                    // second "ab" and third "abcd" give 1 >= 1, so the result is false.
                    if (Math.abs(firstText.length() - thirdText.length()) >= Math.abs(firstText.length() - secondText.length())) {
                        result = false;
                    }
                }
            }
            else {
                result = false;
            }
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public final Object call(final Object o, final Object o2, final Object o3) {
        return matches((SessionQuery)o, (SessionQuery)o2, (SessionQuery)o3);
    }
}
