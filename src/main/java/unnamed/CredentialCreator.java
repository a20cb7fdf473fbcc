/*
 * Converts credentials to and from a Parcel in a tagged-field layout. The writer frames the
 * object, then writes each value under a numeric field id. The reader walks those ids until the
 * framed end. Because the reader dispatches on id, fields may arrive in any order and missing ones
 * keep their defaults. Ids 1 to 8 and 1000 are the contract between both halves, so any change to
 * the wire format must add the same id on both sides.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator<Credential>
{
    /**
     * <p>SafeParcelable style, writes {@code credential} to the given {@code parcel}.
     *
     * @param credential the {@code Credential} to parcel
     * @param parcel the {@link Parcel} to write the {@code Credential} data to
     * @param flags describes how the {@code Credential} is written
     */
    public static void writeCredentialToParcel(Credential credential, Parcel parcel, int flags)
    {
        // The returned position must be handed to finishHeader after the last field, so every
        // field write stays between the two calls.
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);

        ParcelWriter.writeString(parcel, 1, credential.b);
        ParcelWriter.writeString(parcel, 2, credential.c);
        ParcelWriter.writeParcelable(parcel, 3, credential.d, flags);
        ParcelWriter.writeTypedList(parcel, 4, credential.e);
        ParcelWriter.writeString(parcel, 5, credential.f);
        ParcelWriter.writeString(parcel, 6, credential.g);
        ParcelWriter.writeString(parcel, 7, credential.h);
        // Field 1000 is written before field 8, which is harmless because createFromParcel matches
        // on the id, not on position.
        ParcelWriter.writeInt(parcel, 1000, credential.a);
        ParcelWriter.writeString(parcel, 8, credential.i);

        ParcelWriter.finishHeader(parcel, dataPosition);
    }


    /**
     * <p>SafeParcelable style, compose and initialize a {@code Credential} object from the given {@code parcel}.
     *
     * @param parcel to read Credential data from
     * @return a {@code Credential} object
     */
    @Override
    public final Credential createFromParcel(Parcel parcel)
    {
        // Every local starts at null or 0, so a field absent from the parcel reaches the
        // constructor as that default.
        Uri profilePictureUri = null;

        String id = null,
               type = null,
               name = null,
               givenName = null,
               familyName = null,
               accountType = null;

        ArrayList<IdToken> idTokens = null;

        int header = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;

        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            // The low 16 bits of the header word hold the field id; the full header word is still
            // passed to each read call.
            switch(65535 & param)
            {
                case   1: id = SafeParcelReader.createString(parcel, param); break;
                case   2: type = SafeParcelReader.createString(parcel, param); break;
                case   3: profilePictureUri = SafeParcelReader.createParcelable(parcel, param, Uri.CREATOR); break;
                case   4: idTokens = SafeParcelReader.createTypedList(parcel, param, IdToken.CREATOR); break;
                case   5: name = SafeParcelReader.createString(parcel, param); break;
                case   6: givenName = SafeParcelReader.createString(parcel, param); break;
                case   7: familyName = SafeParcelReader.createString(parcel, param); break;
                case 8: accountType = SafeParcelReader.createString(parcel,param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;
                // Unknown ids are skipped instead of failing, so a parcel carrying extra fields
                // still decodes.
                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }

        // The loop only exits at or past the end, so a mismatch here means some field read ran
        // past the object's bounds.
        if(parcel.dataPosition() != header)
        {
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }

        // Constructor order differs from the wire ids: version (id 1000) comes first, then ids 1
        // through 8 in turn.
        return new Credential(version, id, type, profilePictureUri, idTokens, name, givenName, familyName, accountType);
    }


    @Override
    public final Credential[] newArray(int size)
    {
        return new Credential[size];
    }
}
