/*
 * Immutable value holding a subscription offer's country name, currency code, two prices and a day
 * count, with every field nullable. equals, hashCode and toString all cover the same five fields,
 * so instances compare by value.
 */
package com.misavo.tips.ui.screens;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionData {
    public final String countryName;
    public final String currencyCode;
    public final Integer displayPrice;
    public final Integer displayPriceAlt;
    public final Integer subscriptionDays;

    public SubscriptionData(String countryName, String currencyCode, Integer displayPrice, Integer displayPriceAlt, Integer subscriptionDays) {
        this.countryName = countryName;
        this.currencyCode = currencyCode;
        this.displayPrice = displayPrice;
        this.displayPriceAlt = displayPriceAlt;
        this.subscriptionDays = subscriptionDays;
    }

    @Override
    public final String toString() {
        // Null fields appear as "null" in the text.
        return "SubscriptionData(countryName=" + this.countryName + ", currencyCode=" + this.currencyCode + ", displayPrice=" + this.displayPrice + ", displayPrice2=" + this.displayPriceAlt + ", subscriptionDays=" + this.subscriptionDays + ")";
    }

    @Override
    public final int hashCode() {
        String country = this.countryName;
        // Each field adds 0 when null, and the running total is multiplied by 31 before the next
        // field is added. The last field is added without a final multiply, so an instance with
        // every field null hashes to 0.
        int hash = (country == null ? 0 : country.hashCode()) * 31;
        String currency = this.currencyCode;
        int hash2 = (hash + (currency == null ? 0 : currency.hashCode())) * 31;
        Integer price = this.displayPrice;
        int hash3 = (hash2 + (price == null ? 0 : price.hashCode())) * 31;
        Integer priceAlt = this.displayPriceAlt;
        int hash4 = (hash3 + (priceAlt == null ? 0 : priceAlt.hashCode())) * 31;
        Integer days = this.subscriptionDays;
        return hash4 + (days != null ? days.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The Integer fields compare by value through areEqual, so two separately boxed equal
        // prices still match.
        return (other instanceof SubscriptionData) && Intrinsics.areEqual(this.countryName, ((SubscriptionData) other).countryName) && Intrinsics.areEqual(this.currencyCode, ((SubscriptionData) other).currencyCode) && Intrinsics.areEqual(this.displayPrice, ((SubscriptionData) other).displayPrice) && Intrinsics.areEqual(this.displayPriceAlt, ((SubscriptionData) other).displayPriceAlt) && Intrinsics.areEqual(this.subscriptionDays, ((SubscriptionData) other).subscriptionDays);
    }
}
