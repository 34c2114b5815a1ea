/*
 * Holds one row of a form comparison between a home and an away team: an id, a title, the team
 * names, two lists of per-team data, a header flag and a description. Every shorter constructor
 * delegates to the full one, so each instance has all eight fields set, and description always
 * gets "" when it is not supplied. toString and equals both cover all eight fields.
 */
package com.misavo.tips.ui.screens;

import app.match.sync.UiHelpers;

import com.misavo.mpesa.ui.UiUtils;

import java.util.List;

public final class FormItem {
    public final String itemId;
    public final String title;
    public final String homeTeam;
    public final String awayTeam;
    public final List homeData;
    public final List awayData;
    public final boolean isHeader;
    public final String description;

    /**
     * The lists are stored by reference, so later changes to the caller's lists show through
     * homeData and awayData.
     */
    public FormItem(String id, String title, String homeTeam, String awayTeam, List<String> homeData, List<String> awayData, boolean isHeader, String description) {
        this.itemId = id;
        this.title = title;
        this.homeTeam = homeTeam;
        this.awayTeam = awayTeam;
        this.homeData = homeData;
        this.awayData = awayData;
        this.isHeader = isHeader;
        this.description = description;
    }

    /** The data-class defaults its Kotlin callers rely on: no description. */
    public FormItem(String id, String title, String homeTeam, String awayTeam, List<String> homeData, List<String> awayData, boolean isHeader) {
        // Passing "" rather than null keeps description.hashCode() in hashCode from throwing for
        // items built this way.
        this(id, title, homeTeam, awayTeam, homeData, awayData, isHeader, "");
    }

    /** The data-class defaults its Kotlin callers rely on: a form row, no description. */
    public FormItem(String id, String title, String homeTeam, String awayTeam, List<String> homeData, List<String> awayData) {
        // Defaults isHeader to false as well, so rows built through this constructor are never
        // headers.
        this(id, title, homeTeam, awayTeam, homeData, awayData, false, "");
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FormItem(id=");
        sb.append(this.itemId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", homeTeam=");
        sb.append(this.homeTeam);
        sb.append(", awayTeam=");
        sb.append(this.awayTeam);
        sb.append(", homeData=");
        sb.append(this.homeData);
        sb.append(", awayData=");
        sb.append(this.awayData);
        sb.append(", isHeader=");
        sb.append(this.isHeader);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Starts from itemId's hash times 31, then passes the running value and 31 to a helper for
        // title, homeTeam, awayTeam, homeData, awayData and isHeader in that order. itemId and
        // description are dereferenced directly, so both must be non-null.
        int result = this.itemId.hashCode() * 31;
        result = UiUtils.combineStringHash(this.title, result, 31);
        result = UiUtils.combineStringHash(this.homeTeam, result, 31);
        result = UiUtils.combineStringHash(this.awayTeam, result, 31);
        result = androidx.compose.material3.h2_2.d(this.homeData, result, 31);
        result = androidx.compose.material3.h2_2.d(this.awayData, result, 31);
        result = UiHelpers.hashBoolean(this.isHeader, result, 31);
        return this.description.hashCode() + result;
    }

    // Bit 0x40 of the mask defaults isHeader to false, bit 0x80 defaults description to "".
    public FormItem(String id, String title, String homeTeam, String awayTeam, List homeData, List awayData, boolean isHeader, int mask) {
        // There is no description parameter, so description is always "". Example:
        // mask 0xC0 (192) gives isHeader false and ""; mask 0x40 gives isHeader false and "".
        this(id, title, homeTeam, awayTeam, homeData, awayData, (mask & 64) != 0 ? false : isHeader, "");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormItem)) return false;
        FormItem other = (FormItem) o;

        // itemId is checked first, so items with different ids are rejected before the other seven
        // fields are compared.
        if (!eb.h_2.s(this.itemId, other.itemId)) return false;

        // isHeader is compared with ==, while the other fields, including both data lists as whole
        // objects, go through eb.h_2.s.
        return eb.h_2.s(this.title, other.title) &&
                eb.h_2.s(this.homeTeam, other.homeTeam) &&
                eb.h_2.s(this.awayTeam, other.awayTeam) &&
                eb.h_2.s(this.homeData, other.homeData) &&
                eb.h_2.s(this.awayData, other.awayData) &&
                this.isHeader == other.isHeader &&
                eb.h_2.s(this.description, other.description);
    }
}
