/*
 * Immutable chat message value with an int id, text, an ad flag and a timestamp, compared field by
 * field, hashed by folding the fields in order with multiplier 31, and printed with each field
 * named.
 */
package app.chat2;

import app.match.sync.UiHelpers;
import com.misavo.mpesa.ui.UiUtils;

/**
 * A chat message with its id, text, ad flag and timestamp.
 */
public final class SimpleMessage {


    public final int id;
    public final String text;
    public final boolean isAd;
    public final long timestamp;

    public SimpleMessage(int id, String text, boolean isAd, long timestamp) {
        this.id = id;
        this.text = text;
        this.isAd = isAd;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleMessage)) return false;
        SimpleMessage other = (SimpleMessage) o;
        if (this.id != other.id) return false;
        // Text is compared through eb.h_2.s, while the id, flag and timestamp use primitive
        // comparison.
        if (!eb.h_2.s(this.text, other.text)) return false;
        if (this.isAd != other.isAd) return false;
        if (this.timestamp != other.timestamp) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the id itself, so id 5 starts the fold at 155; the timestamp's
        // hash is added last without multiplying.
        int result = Integer.hashCode(id) * 31;
        result = UiUtils.combineStringHash(text, result, 31);
        result = UiHelpers.hashBoolean(isAd, result, 31);
        return Long.hashCode(timestamp) + result;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null text as null instead of throwing.
        return "SimpleMessage("
                + "id=" + id
                + ", text=" + text
                + ", isAd=" + isAd
                + ", timestamp=" + timestamp
                + ")";
    }
}
