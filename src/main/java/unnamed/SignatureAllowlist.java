/*
 * Decides whether another app may call into the MediaBrowser, judging by its uid, package and
 * signing certificate. The constructor parses an XML resource once into a map from each
 * certificate's Base64 text to the packages and resource names allowed with it. isAllowedCaller
 * first admits the system and this app by uid and then requires exactly one certificate. It looks
 * that certificate up in the map and checks the package and resource. Only when the certificate is
 * unknown does it fall back to comparing the caller's certificates with those of the "android"
 * system package.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.XmlResourceParser;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import com.spotify.base.java.logging.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Checks whether a caller may access the MediaBrowser. The allowed callers are listed in
 * res/xml/allowed_media_browser_callers.xml.
 */
public final class SignatureAllowlist {

    /**
     * Keyed by certificate text with all whitespace removed. One certificate may be listed for
     * several packages, so each key holds a list that is checked in file order.
     */
    private final Map<String, ArrayList<AllowedCaller>> allowedCallers;

    public SignatureAllowlist(Context context) {
        this.allowedCallers = parseAllowedCallers(context.getResources().getXml(
                R.xml.allowed_media_browser_callers));
    }

    /*
     * This method returns PackageInfo if package exists or null otherwise
     */
    @SuppressLint("PackageManagerGetSignatures")
    private static PackageInfo getPackageInfoOrNull(Context context, String packageName) {
        try {
            // GET_SIGNATURES is needed so that the signatures array is filled. A missing package
            // is logged and turned into null instead of an exception.
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (NameNotFoundException e) {
            Logger.verbose("Package %s is not found", packageName);
        }
        return null;
    }

    private static Map<String, ArrayList<AllowedCaller>> parseAllowedCallers(XmlResourceParser parser) {
        Map<String, ArrayList<AllowedCaller>> result = new HashMap<>();
        try {
            // Walks every parser event until END_DOCUMENT. Only signing_certificate start tags are
            // read; all other tags are skipped.
            int eventType = parser.next();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("signing_certificate")) {
                        //noinspection unused
                        String certificateName = parser.getAttributeValue(null, "name");
                        String packageName = parser.getAttributeValue(null, "package");
                        //noinspection unused
                        boolean isReleaseBuild = parser.getAttributeBooleanValue(null, "release",
                                false);
                        String allowedResourcesString = parser.getAttributeValue(null,
                                "allowedResources");
                        // An absent or empty allowedResources attribute yields null, and an entry
                        // with null resources never matches in isAllowedCaller. A value such as
                        // "a,b" gives the set {a, b}, and spaces around the names are not trimmed.
                        Set<String> allowedResources = !TextUtils.isEmpty(allowedResourcesString)
                                ? CollectionUtils.newHashSet(allowedResourcesString.split(","))
                                : null;
                        // Removing whitespace lets a long certificate be wrapped over several
                        // lines in the XML and still equal the single-line NO_WRAP Base64 string
                        // built at lookup.
                        String signature = parser.nextText().replaceAll("\\s|\\n", "");
                        AllowedCaller allowedCaller = new AllowedCaller(packageName,
                                allowedResources);
                        ArrayList<AllowedCaller> packageNames = result.get(signature);
                        if (packageNames == null) {
                            packageNames = new ArrayList<>();
                            result.put(signature, packageNames);
                        }
                        packageNames.add(allowedCaller);
                    }
                }
                eventType = parser.next();
            }
        } catch (XmlPullParserException|IOException e) {
            // On a read error, the entries parsed so far are kept and returned, and nothing is
            // thrown to the constructor.
            Logger.error(e, "Could not read allowed callers from XML.");
        }
        return result;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public final boolean isAllowedCaller(Context context, String callingPackage, int callingUid,
            String allowedResource) {
        // The system and this app itself can always call us
        if (Process.SYSTEM_UID == callingUid || Process.myUid() == callingUid) {
            return true;
        }

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(callingPackage, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.debug(e, "Package manager can't find package: %s", callingPackage);
            return false;
        }

        // Callers with more than one signing certificate are rejected.
        if (packageInfo.signatures.length != 1) {
            Logger.warn("Caller has more than one signature certificate!");
            return false;
        }

        String signature = Base64.encodeToString(packageInfo.signatures[0].toByteArray(), Base64.NO_WRAP);

        ArrayList<AllowedCaller> allowedCaller = allowedCallers.get(signature);
        // Check the caller's signature against the allowlist.
        if (allowedCaller != null) {
            final StringBuilder builder = new StringBuilder();
            for (AllowedCaller caller : allowedCaller) {
                // A listed certificate alone is not enough: the entry must also name this exact
                // package and include the requested resource. For example, an entry for pkg.a with
                // resources {browse} admits pkg.a asking for browse but not for search.
                boolean isValidCaller = caller.packageName.equals(callingPackage)
                        && (caller.allowedResources != null)
                        && caller.allowedResources.contains(allowedResource);
                if (isValidCaller) {
                    return true;
                } else {
                    // The non-matching packages are collected only so that they can be listed in
                    // the error log.
                    builder
                            .append(caller.packageName)
                            .append(' ');
                }
            }
            Logger.error(
                    "Caller has a valid certificate, but its package doesn't match any expected package for the given certificate. Caller's package is %s. Expected packages as defined in res/xml/allowed_media_browser_callers.xml are (%s). This caller's certificate is: %s\n",
                    callingPackage,
                    builder.toString(),
                    signature);
            // A known certificate with no matching entry ends here. The platform-signature
            // fallback below is reached only when the certificate is not in the map.
            return false;
        } else {
            Logger.info(
                    "Signature for caller %s is not valid: %s\n",
                    callingPackage,
                    signature);
            // An empty map results from an empty file or from a parse that failed before the first
            // entry, hence the extra warning.
            if (allowedCallers.isEmpty()) {
                Logger.warn(
                        "The list of valid certificates is empty. Either your file res/xml/allowed_media_browser_callers.xml is empty or there was an error while reading it. Check previous log messages.");
            }
        }

        // Get packageInfo for "android" - the system package
        PackageInfo systemPackageInfo = getPackageInfoOrNull(context, "android");
        // Check the system signature if the caller is not found
        boolean isPlatformSigned;
        if (systemPackageInfo != null
                && systemPackageInfo.signatures != null
                && systemPackageInfo.signatures.length != 0) {

            // The caller's package is looked up again, this time through the helper that returns
            // null instead of throwing.
            PackageInfo callingPackageInfo = getPackageInfoOrNull(context, callingPackage);
            // The counts must agree, so one caller certificate against two platform certificates
            // fails before any comparison is made.
            isPlatformSigned =
                    !(callingPackageInfo == null || callingPackageInfo.signatures == null)
                            && !(callingPackageInfo.signatures.length == 0)
                            && callingPackageInfo.signatures.length == systemPackageInfo.signatures.length;
            // Every signature has to match the platform's, in order
            for (int i = 0; isPlatformSigned && i < callingPackageInfo.signatures.length; i++) {
                // Certificates are compared position by position; a single mismatch clears the
                // flag, and the loop condition then stops the loop.
                if (!systemPackageInfo.signatures[i].equals(callingPackageInfo.signatures[i])) {
                    isPlatformSigned = false;
                }
            }
        } else {
            // Mandatory parameters missing.  Return false
            isPlatformSigned = false;
        }

        if (isPlatformSigned) {
            Logger.info("The platform is signed for %s", callingPackage);
            return true;
        }
        return false;
    }

}
