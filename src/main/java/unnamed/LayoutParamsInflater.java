/*
 * Builds ViewGroup.LayoutParams for a given parent from the root element of one of three layout
 * resources, so the parent's own LayoutParams type reads the XML attributes. The three methods
 * differ only in the resource. Each returns null for a null parent, skips tokens up to the first
 * start tag and closes the parser whether or not parsing succeeds.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.view.ViewGroup;

import org.xmlpull.v1.XmlPullParser;

public final class LayoutParamsInflater {

    public static ViewGroup.LayoutParams inflateDefaultLayoutParams(Context context, ViewGroup parent) {
        if (parent == null) {
            return null;
        }
        XmlResourceParser parser = context.getResources().getLayout(2130903560);
        try {
            // Stops on the first start tag, the root element, whose attributes
            // generateLayoutParams then reads.
            while (parser.nextToken() != XmlPullParser.START_TAG) {
            }
            return parent.generateLayoutParams(parser);
        } catch (Exception e) {
            // Checked parser and I/O exceptions are rethrown unchecked, so callers need no try
            // block.
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
    }

    public static ViewGroup.LayoutParams inflateCompactLayoutParams(Context context, ViewGroup parent) {
        if (parent == null) {
            return null;
        }
        XmlResourceParser parser = context.getResources().getLayout(2130903555);
        try {
            while (parser.nextToken() != XmlPullParser.START_TAG) {
            }
            return parent.generateLayoutParams(parser);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
    }

    public static ViewGroup.LayoutParams inflateWideLayoutParams(Context context, ViewGroup parent) {
       if (parent == null) {
           return null;
       }
        XmlResourceParser parser = context.getResources().getLayout(2130903556);
        try {
            while (parser.nextToken() != XmlPullParser.START_TAG) {
            }
            return parent.generateLayoutParams(parser);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            parser.close();
        }
    }
}
