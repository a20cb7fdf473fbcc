/*
 * An immutable value holding a concert's display data. Equality, hashing and the text form are all
 * computed over the same five fields. Every field except the title is checked for null at
 * construction, so only the title needs null handling in equals and hashCode.
 */
package unnamed;

import java.util.Date;

public final class ConcertCardViewModelImpl extends ConcertCardViewModel {
    private final String title;
    private final String venueCityString;
    private final String subtitle;
    private final Date date;
    private final String uri;

    public ConcertCardViewModelImpl(String title, String venueCityString, String subtitle, Date date, String uri) {
        this.title = title;
        // Each check throws a NullPointerException that names the field, so a bad model fails when
        // it is created rather than when a view reads it.
        if (venueCityString == null) {
            throw new NullPointerException("Null venueCityString");
        }
        this.venueCityString = venueCityString;
        if (subtitle == null) {
            throw new NullPointerException("Null subtitle");
        }
        this.subtitle = subtitle;
        if (date == null) {
            throw new NullPointerException("Null date");
        }
        this.date = date;
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
    }
    
    @Override
    public final String getTitle() {
        return this.title;
    }
    
    @Override
    public final String getVenueCityString() {
        return this.venueCityString;
    }
    
    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }
    
    @Override
    public final Date getDate() {
        return this.date;
    }
    
    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object o) {
        // Accepts any ConcertCardViewModel, not only this class, and compares through its getters.
        // Two null titles count as equal.
        if (o != this) {
            if (!(o instanceof ConcertCardViewModel)) {
                return false;
            }
            ConcertCardViewModel other = (ConcertCardViewModel) o;
            if ((this.title == null ? other.getTitle() != null : !this.title.equals(other.getTitle()))
                    || !this.venueCityString.equals(other.getVenueCityString())
                    || !this.subtitle.equals(other.getSubtitle())
                    || !this.date.equals(other.getDate()) || !this.uri.equals(other.getUri())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        if (this.title == null) {
            titleHash = 0;
        } else {
            titleHash = this.title.hashCode();
        }
        // Folds the five hashes in field order, multiplying by 1000003 and XOR-ing in the next
        // hash. A null title contributes 0. Because equals uses the same fields, equal models hash
        // equally.
        return ((((titleHash ^ 0xf4243) * 1000003 ^ this.venueCityString.hashCode()) * 1000003
                ^ this.subtitle.hashCode()) * 1000003 ^ this.date.hashCode()) * 1000003
                ^ this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // A null title prints as the text null, for example ConcertCardViewModel{title=null,
        // venueCityString=...}.
        return new StringBuilder("ConcertCardViewModel{title=").append(this.title)
                .append(", venueCityString=").append(this.venueCityString)
                .append(", subtitle=").append(this.subtitle).append(", date=").append(this.date)
                .append(", uri=").append(this.uri).append("}")
                .toString();
    }
}
