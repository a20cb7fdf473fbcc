/*
 * Fills a Bundle from a selection string. The string is split on commas and each piece on equals;
 * the key is the trimmed, lower-cased left side. A right side of ? takes the next selectionArgs
 * entry, in order.
 */
package unnamed;

import android.os.Bundle;

import java.util.Locale;

/**
 * Parses a given comma delimited list of key/values(aka Bundle) into a Bundle.
 * All number values are parsed into int and everything else remains as String
 */
public final class QueryBundleParser
{

    public static Bundle parseSelection(String selection, String[] selectionArgs)
    {
        final Bundle result = new Bundle();
        if (selection == null)
        {
            return result;
        }
        int numArgs = 0;
        for (String s : selection.split(","))
        {
            String[] valuePair = s.split("=");
            // Pieces without exactly one '=' are skipped, such as "flag" or "a=b=c". So is "a=",
            // because split drops the trailing empty string.
            if (valuePair.length != 2)
            {
                continue;
            }
            String value1 = valuePair[1].trim();
            String value;
            if (!value1.equals("?"))
            {
                value = value1;
            }
            else
            {
                if (selectionArgs == null)
                {
                    throw new IllegalArgumentException("selectionArgs cannot be null");
                }
                // Having more ? placeholders than args is an error; unused trailing args are
                // ignored.
                if (numArgs >= selectionArgs.length)
                {
                    throw new IllegalArgumentException("too few values in selectionArgs");
                }
                value = selectionArgs[numArgs].trim();
                numArgs++;
            }
            // Locale.US keeps the lower-casing independent of the device locale.
            String key = valuePair[0].trim().toLowerCase(Locale.US);
            try
            {
                // Example: "Limit = ?, Name=foo" with args {" 10 "} gives limit=10 as an int and
                // name="foo". A value that overflows int stays a string, and a repeated key keeps
                // the last value.
                result.putInt(key, Integer.parseInt(value));
            }
            catch (NumberFormatException e)
            {
                result.putString(key, value);
            }
        }

        return result;
    }

}
