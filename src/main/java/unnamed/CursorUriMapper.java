/*
 * Maps each cursor from the token store to the builder's base URI with that cursor's token
 * appended, for use as an Rx map function.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;
import rx.functions.Func1;

final class CursorUriMapper implements Func1<Cursor, Uri> {
    private TokenUriBuilder tokenUriBuilder;

    CursorUriMapper(TokenUriBuilder tokenUriBuilder) {
        this.tokenUriBuilder = tokenUriBuilder;
    }

    @Override
    public final Uri call(Cursor cursor) {
        return TokenUriBuilder.appendTokenToUri(this.tokenUriBuilder.uri, cursor);
    }
}
