/*
 * Converts password specifications to and from a Parcel as tagged fields: a string (1), a string
 * list (2), an integer list (3), two ints (4, 5) and an int under id 1000. The integer list has no
 * helper call, so both sides frame it by hand. The writer opens field 3, writes the count and then
 * each value. The reader takes the field's byte size and afterwards jumps to the field's end. A
 * null list is never written and decodes as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.credentials.PasswordSpecification;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

public final class PasswordSpecificationCreator implements Parcelable.Creator<PasswordSpecification>
{
    /**
     * <p>SafeParcelable style, write a {@link PasswordSpecification}.
     *
     */
    public static void writePasswordSpecificationToParcel(PasswordSpecification specification, Parcel parcel)
    {
        int dataPosition = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, specification.c);
        ParcelWriter.writeStringList(parcel, 2, specification.d);
        // Field 3 is written only when the list is non-null; an empty list is still written, as a
        // count of 0.
        List<Integer> numbers = specification.e;
        if(numbers != null)
        {
            // the integer list is written inline: count followed by the values
            int param = ParcelWriter.beginHeader(parcel, 3);
            int size = numbers.size();
            // Example: for [5, 7] this writes 2, 5, 7, which is three ints or 12 bytes of payload.
            parcel.writeInt(size);
            for(int i = 0; i < size; i++)
            {
                parcel.writeInt(numbers.get(i));
            }
            // Closing field 3 before writing ids 4, 5 and 1000 keeps those fields outside the
            // list's frame.
            ParcelWriter.finishHeader(parcel,param);
        }
        ParcelWriter.writeInt(parcel, 4, specification.f);
        ParcelWriter.writeInt(parcel, 5, specification.g);
        ParcelWriter.writeInt(parcel, 1000, specification.b);
        ParcelWriter.finishHeader(parcel, dataPosition);
    }


    /**
     * <p>SafeParcelable style, create a {@link PasswordSpecification}.
     *
     */
    @Override
    public final PasswordSpecification createFromParcel(Parcel parcel)
    {
        int header = SafeParcelReader.validateObjectHeader(parcel);
        int firstCount = 0;
        int secondCount = 0;
        ArrayList<Integer> numbers = null;
        ArrayList<String> strings = null;
        String text = null;
        int version = 0;

        while(parcel.dataPosition() < header)
        {
            int param = parcel.readInt();
            switch(65535 & param)
            {
                case   1: text = SafeParcelReader.createString(parcel, param); break;
                case   2: strings = SafeParcelReader.createStringList(parcel, param); break;
                case   3:
                {
                    // the integer list is read inline: count followed by the values
                    int size = SafeParcelReader.readSize(parcel, param);
                    // start marks the first payload byte, so start + size is where field 3 ends,
                    // whatever the loop consumed.
                    int start = parcel.dataPosition();
                    // A zero-byte payload holds no count at all, so the list decodes as null. An
                    // empty list from the writer carries a 4-byte count of 0 and decodes as an
                    // empty list.
                    if(size == 0)
                    {
                        numbers = null;
                    }
                    else
                    {
                        numbers = new ArrayList<>();
                        int count = parcel.readInt();
                        for(int i = 0; i < count; i++)
                        {
                            numbers.add(Integer.valueOf(parcel.readInt()));
                        }
                        // Jumping to start + size, for example start + 12 for the [5, 7] payload,
                        // leaves the position at the field's end even if the payload holds more
                        // than count values.
                        parcel.setDataPosition(start + size);
                    }
                    break;
                }
                case   4: firstCount = SafeParcelReader.readInt(parcel, param); break;
                case   5: secondCount = SafeParcelReader.readInt(parcel, param); break;
                case 1000: version = SafeParcelReader.readInt(parcel, param); break;

                default: SafeParcelReader.skipUnknownField(parcel, param);
            }
        }
        if(parcel.dataPosition() != header)
        {
            // Reading past the framed end ends in a ParseException.
            throw new SafeParcelReader.ParseException(new StringBuilder(37).append("Overread allowed size end=").append(header).toString(), parcel);
        }
        return new PasswordSpecification(version, text, strings, numbers, firstCount, secondCount);
    }



    @Override
    public final PasswordSpecification[] newArray(int size)
    {
        return new PasswordSpecification[size];
    }
}
