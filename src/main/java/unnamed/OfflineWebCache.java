/*
 * Serves a URL's content as a file URI backed by a folder of cached downloads. load first checks
 * the age of the stored copy and returns a fresh copy at once. Otherwise it runs a GET request,
 * has store write the body, and uses getCachedFileUri as the fallback when the request yields
 * nothing. Each URL maps to two files named by its MD5 hash: the raw bytes, and a ".ts" file
 * holding the write time as an 8-byte long that readTimestamp reads back.
 */
package unnamed;

import android.net.Uri;
import com.google.common.base.Charsets;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.hash.Hashing;
import com.spotify.base.java.logging.Logger;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import rx.exceptions.Exceptions;
import rx.functions.Func1;

public final class OfflineWebCache {
    private final CacheFolderProvider cacheFolderProvider;
    /**
     * Read on every cache access, so changing it sends later reads and writes to another subfolder
     * without moving existing files.
     */
    public String cacheFolderName = "offline_web";
    /**
     * 3600000 ms is one hour. load treats a copy as fresh while its timestamp plus this value is
     * still in the future.
     */
    public long cacheMaxAgeMillis = 3600000L;

    public OfflineWebCache(CacheFolderProvider cacheFolderProvider, WebClient networkProvider) {
        this.cacheFolderProvider = Preconditions.checkNotNull(cacheFolderProvider);
        Preconditions.checkNotNull(networkProvider);
    }

    /**
     * Resolved on each call. A null base path or a failed mkdirs surfaces as an IOException.
     */
    private File getCacheFolder() throws IOException {
        String cachePath = this.cacheFolderProvider.getCacheFolderPath();
        if (cachePath == null) {
            throw new IOException("Cache not available; no cache folder is configured.");
        }
        File file = new File(cachePath, this.cacheFolderName);
        if (!file.exists() && !file.mkdirs()) {
            throw new IOException("Cache not available; failed to create cache folder.");
        }
        return file;
    }

    /**
     * Gives a 32-character lowercase hex name for any URL, so the file name has a fixed length and
     * contains no path separators.
     */
    private static String hashKey(String str) {
        return Hashing.md5().hashString(str, Charsets.UTF_8).toString();
    }

    /**
     * Writes the data first and the timestamp second. If the data write throws, the old timestamp
     * stays and the call ends with the exception. An existing file for the same URL is
     * overwritten, and the data file's URI is returned.
     */
    final String store(String url, byte[] data) throws IOException {
        String key = hashKey(url);
        File file = new File(getCacheFolder(), key);
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            fileOutputStream.write(data);
        } finally {
            Util.closeQuietly(fileOutputStream);
        }
        File timestampFile = new File(getCacheFolder(), key + ".ts");
        Clock clock = Clock.INSTANCE;
        long timestamp = Clock.currentTimeMillis();
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(new FileOutputStream(timestampFile));
            dataOutputStream.writeLong(timestamp);
        } finally {
            Util.closeQuietly(dataOutputStream);
        }
        String uri = Uri.fromFile(file).toString();
        Logger.verbose("Stored cache for url: \"%s\", size: %d bytes, path: \"%s\".", url, Integer.valueOf(data.length), uri);
        return uri;
    }

    /**
     * Returns 0 when no timestamp file exists or reading it fails; load treats 0 as having no
     * usable copy.
     */
    private long readTimestamp(String str) {
        DataInputStream dataInputStream = null;
        try {
            File file = new File(getCacheFolder(), hashKey(str) + ".ts");
            if (!file.exists()) {
                return 0;
            }
            dataInputStream = new DataInputStream(new FileInputStream(file));
            return dataInputStream.readLong();
        } catch (IOException e) {
            Logger.error(e, "Exception while reading timestamp from existing cache.", new Object[0]);
            return 0;
        } finally {
            Util.closeQuietly(dataInputStream);
        }
    }

    /**
     * Checks only that the data file exists, not its age. A missing file raises
     * FileNotFoundException, a subclass of IOException.
     */
    final String getCachedFileUri(String url) throws IOException {
        File file = new File(getCacheFolder(), hashKey(url));
        if (file.exists()) {
            String uri = Uri.fromFile(file).toString();
            Logger.verbose("Using existing cache for url: \"%s\", path: \"%s\".", url, uri);
            return uri;
        }
        throw new FileNotFoundException("No offline cached version is available for the request.");
    }

    public final Observable<String> load(final String url) {
        long timestamp = readTimestamp(url);
        Clock clock = Clock.INSTANCE;
        long now = Clock.currentTimeMillis();
        // Example: with the one-hour default, a copy stored at 1000000 is fresh until now reaches
        // 4600000. The else branch is also taken when the timestamp is 0. A fresh timestamp whose
        // data file is gone falls through to the web request.
        if (0 != timestamp && timestamp + this.cacheMaxAgeMillis > now) {
            try {
                return (Observable<String>) ScalarSynchronousObservable.create(getCachedFileUri(url));
            } catch (IOException e) {
                Logger.error(e, "Exception retrieving data from offline cache.", new Object[0]);
            }
        } else {
            Logger.debug("Cache found, but expired. Will try to do web request. Cache time = %d, now = %d.", Long.valueOf(timestamp), Long.valueOf(now));
        }
        Request request = new Request.Builder().method("GET", (RequestBody) null).url(url).build();
        // Request failures become a response, and unusable responses become an absent body. After
        // the 15000 ms (15 s) limit, remaining errors also become absent. An absent body falls
        // back to any cached file, expired or not. With no file, the exception is rethrown via
        // Exceptions.propagate.
        return WebClient.execute(request).onErrorReturn(new OfflineCacheFailedResponse(request)).map(new OfflineCacheResponseMapper(url)).timeout(15000, TimeUnit.MILLISECONDS).onErrorReturn(new OfflineCacheErrorFallback()).map(new Func1() {
            // A present body replaces the stored copy and resets its timestamp, so the next load
            // within the max age skips the network.
            private String toCachedFileUri(Optional<byte[]> optional) {
                try {
                    if (optional.isPresent()) {
                        return OfflineWebCache.this.store(url, optional.get());
                    }
                    return OfflineWebCache.this.getCachedFileUri(url);
                } catch (IOException e) {
                    Logger.error(e, "Exception saving or retrieving data from offline cache.", new Object[0]);
                    throw Exceptions.propagate(e);
                }
            }

            @Override
            public Object call(Object x0) {
                return toCachedFileUri((Optional) x0);
            }
        });
    }
}
