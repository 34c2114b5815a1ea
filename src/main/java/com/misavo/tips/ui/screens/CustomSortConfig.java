/*
 * Holds the market type and the selection that pick which odds a custom sort reads, with value
 * equality over both fields.
 */
package com.misavo.tips.ui.screens;

public final class CustomSortConfig {
    public final String marketType;
    public final String selection;

    public CustomSortConfig(String marketType, String selection) {
        this.marketType = marketType;
        this.selection = selection;
    }

    @Override
    public String toString() {
        return "CustomSortConfig(marketType=" + marketType +
                ", selection=" + selection +
                ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so the instanceof test keeps equals symmetric.
        if (!(o instanceof CustomSortConfig)) return false;

        CustomSortConfig that = (CustomSortConfig) o;
        return java.util.Objects.equals(this.marketType, that.marketType) &&
                java.util.Objects.equals(this.selection, that.selection);
    }

    @Override
    public int hashCode() {
        // The hash is marketType's hash times 31 plus selection's hash. Both fields are
        // dereferenced here, so unlike equals this needs marketType and selection to be non-null.
        int result = marketType.hashCode() * 31;
        return selection.hashCode() + result;
    }

}
