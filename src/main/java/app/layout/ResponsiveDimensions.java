/*
 * Holds one immutable snapshot of screen metrics and the sizing tokens computed for them. Text
 * sizes are packed TextUnit longs; spacing, padding, heights, widths, radii, icon sizes,
 * elevations, borders and component measurements are raw floats carrying Dp values; there is also
 * a column count. The single constructor takes every value by position, in declaration order, and
 * only assigns it, so the code that builds an instance owns all scaling and checking. equals
 * compares field by field through the TextUnit and Dp helpers, and hashCode folds the same fields
 * with a multiply-by-31 chain. toString prints each token with its unit formatter, and both
 * hashCode and toString also mix in three fixed animation durations that have no backing field.
 */
package app.layout;

import stubs.shrunk.Dp;
import stubs.shrunk.TextUnit;

/**
 * Central dimension token data class for responsive scaling.
 */
public final class ResponsiveDimensions {

    // Screen metrics
    public final int screenWidthDp;
    /**
     * Whole-dp screen height, read alongside screenWidthDp. Both are plain ints, so equals
     * compares them with == and hashCode uses their values unchanged.
     */
    public final int screenHeightDp;
    /**
     * Plain float multiplier, not a Dp. equals compares it with Float.compare, which treats NaN as
     * equal to NaN and tells 0.0f apart from -0.0f. This matches the floatToIntBits basis of
     * Float.hashCode, so instances that are equal on this field also hash alike on it.
     */
    public final float scaleFactor;

    // Text sizes, stored as packed TextUnit values
    public final long textXxs;
    /**
     * Each text token is a long holding a packed TextUnit rather than a float. Its bits are never
     * read directly here: comparison goes through TextUnit.equals_impl0 and printing through
     * TextUnit.toString_impl.
     */
    public final long textXs;
    public final long textSm;
    public final long textMd;
    public final long textLg;
    public final long textXl;
    public final long textXxl;
    public final long textDisplay;
    /**
     * From here on, the text tokens are named for a component rather than a size step. They are
     * independent fields, so two of them may hold the same TextUnit with no link between them, and
     * changing one never changes another.
     */
    public final long textTopBarTitle;
    public final long textTabLabel;
    public final long textButtonLabel;
    public final long textChipLabel;
    public final long textBadge;
    public final long textOdds;
    public final long textMatchTitle;
    public final long textMarketLabel;
    public final long textSelectionLabel;
    public final long textCardMeta;
    /**
     * Like every text token, this one is stored exactly as passed. The constructor does not derive
     * it from textMd or any other size, so a scale change has to be applied by whoever builds the
     * instance.
     */
    public final long textEmptyState;
    public final long textDialogTitle;
    public final long textDialogBody;
    public final long textDialogButton;
    public final long textInputLabel;
    public final long textInputValue;
    public final long textInputPlaceholder;
    public final long textInputHelper;
    public final long textPremiumTitle;
    public final long textPremiumPrice;
    public final long textSnackbar;
    public final long textToast;
    public final long textSectionHeader;
    public final long textSwipeHint;
    public final long textBookingCode;
    /**
     * Stored and compared exactly like the font-size tokens, as a packed TextUnit long. Nothing in
     * this class tells a letter-spacing value apart from a font size.
     */
    public final long textLetterSpacingCode;

    // Spacing, stored as Dp values
    public final float space2;
    /**
     * The spacing tokens are raw floats carrying Dp values. The number in each name is only a
     * label: the constructor stores whatever float it is given, so space8 need not equal 8 at any
     * scale.
     */
    public final float space4;
    public final float space6;
    public final float space8;
    public final float space12;
    public final float space16;
    public final float space20;
    public final float space24;
    public final float space32;
    /**
     * Last of the ten spacing steps. Only space8 has a getter; the rest are read as public fields.
     */
    public final float space48;

    // Padding
    public final float paddingScreen;
    /**
     * Padding tokens follow the same Dp-as-float convention. paddingCard and paddingCardVertical
     * are separate values, so a layout that wants different vertical and horizontal card padding
     * must read both.
     */
    public final float paddingCard;
    public final float paddingCardVertical;
    public final float paddingSection;
    public final float paddingListItem;
    public final float paddingChip;
    public final float paddingButton;
    public final float paddingDialog;
    public final float paddingDialogButton;
    public final float paddingTopBar;
    public final float paddingBottomBar;
    /**
     * Input padding is independent of heightInput and heightInputSm. A combination that overflows
     * the field height is not detected anywhere in this class.
     */
    public final float paddingInput;
    public final float paddingBadge;
    public final float paddingSwipeHint;

    // Heights
    public final float heightButton;
    /**
     * Height tokens, like every Dp field here, are unchecked. The constructor accepts zero,
     * negative or NaN floats unchanged, so any bound, such as a minimum touch height, must be
     * enforced by the code building the instance.
     */
    public final float heightButtonSm;
    public final float heightButtonLg;
    public final float heightTopBar;
    public final float heightBottomBar;
    public final float heightTabRow;
    public final float heightInput;
    public final float heightInputSm;
    public final float heightCard;
    public final float heightMatchCard;
    /**
     * Sits with jalveDorItemPadding and the jalveDor font-size tokens near the end of the class.
     * Each of these is a separate constructor argument, set on its own.
     */
    public final float heightJalveDorItem;
    public final float heightChip;
    /**
     * A divider height is just another Dp float here; a fractional value such as a hairline is
     * stored and compared like any other.
     */
    public final float heightDivider;
    public final float heightSectionHeader;
    public final float heightEmptyStateIcon;

    // Widths; widthDialogFraction is a plain fraction, not a Dp value
    public final float widthDialogFraction;
    /**
     * Dp cap, in contrast to widthDialogFraction above it, which is a unitless float. equals and
     * toString keep the two apart: the fraction is compared with Float.compare and printed as a
     * bare number, while this value goes through the Dp helpers.
     */
    public final float widthDialogMax;
    public final float widthChipMin;
    public final float widthBadgeMin;
    public final float widthOddsBox;
    /**
     * Box widths are fixed Dp values. Any text that is wider than the box, at any text size, has
     * to be handled by the layout that uses them.
     */
    public final float widthBookingCodeBox;

    // Corner radius
    public final float radiusXs;
    /**
     * Radius tokens are ordered only by name. The constructor does not require radiusXs to be less
     * than or equal to radiusSm, and so on up the scale.
     */
    public final float radiusSm;
    public final float radiusMd;
    public final float radiusLg;
    public final float radiusXl;
    /**
     * Just another Dp float. This class gives it no special meaning, so any fully rounded effect
     * depends entirely on the value the caller supplies.
     */
    public final float radiusFull;

    // Icon sizes
    public final float iconXxs;
    public final float iconXs;
    public final float iconSm;
    public final float iconMd;
    public final float iconLg;
    public final float iconXl;
    public final float iconXxl;
    /**
     * Component-specific icon sizes. They are distinct fields from topBarIconSize and
     * bottomNavIconSize in the special-components group, and nothing here keeps each pair equal.
     */
    public final float iconFab;
    public final float iconBottomNav;
    public final float iconTopBar;

    // Elevation
    public final float elevationCard;
    /**
     * Elevation tokens are Dp floats like the rest. equals, hashCode and toString treat them no
     * differently from sizes.
     */
    public final float elevationDialog;
    public final float elevationTopBar;
    public final float elevationBottomBar;
    public final float elevationFab;

    // Border width
    public final float borderThin;
    /**
     * Border widths sit between the elevation and grid groups, and keep that position in every
     * member below.
     */
    public final float borderNormal;
    public final float borderThick;

    // Grid
    public final int gridColumns;
    /**
     * gridColumns above is the only int token besides the two screen metrics. It is compared with
     * == and hashed by its own value. gridSpacing and listItemSpacing are Dp floats.
     */
    public final float gridSpacing;
    public final float listItemSpacing;

    // Dialog dimensions
    public final float dialogIconSize;
    /**
     * The dialog group duplicates none of the padding or width tokens. A dialog layout therefore
     * combines these with paddingDialog, widthDialogFraction and widthDialogMax from the groups
     * above.
     */
    public final float dialogTitleSpacing;
    public final float dialogBodySpacing;
    public final float dialogButtonSpacing;
    public final float dialogButtonRowSpacing;
    /**
     * A minimum only by name. The constructor stores it without comparing it to any other height.
     */
    public final float dialogMinHeight;

    // Special components
    public final float premiumIconSize;
    public final float premiumCardPadding;
    public final float premiumBadgeHeight;
    /**
     * The font sizes in this group are packed TextUnit longs mixed among Dp floats. The
     * constructor signature alternates the two types, so each value must go in its own slot.
     */
    public final long bookingCodeFontSize;
    public final float bookingCodePadding;
    public final float bookingCodeHeight;
    public final float topBarIconSize;
    public final float topBarBadgeSize;
    public final float bottomNavIconSize;
    /**
     * A TextUnit long, even though its neighbours bottomNavIconSize and the match-card values
     * around it are mostly Dp floats.
     */
    public final long bottomNavLabelSize;
    public final long matchCardTeamFontSize;
    public final long matchCardLeagueFontSize;
    public final long matchCardTimeFontSize;
    public final long matchCardOddsFontSize;
    /**
     * The match-card Dp values follow the four match-card font sizes. This grouping is the same in
     * the constructor, equals, hashCode and toString.
     */
    public final float matchCardPadding;
    public final float matchCardMinHeight;
    public final float jalveDorItemPadding;
    public final long jalveDorMatchFontSize;
    public final long jalveDorOddsFontSize;
    public final long jalveDorLabelFontSize;
    public final long jalveDorSelectionFontSize;
    /**
     * Last field. equals, hashCode and toString each end with it, and each of the three lists the
     * fields in this declaration order.
     */
    public final long jalveDorTotalFontSize;

    /**
     * Takes every token by position, in exactly the declaration order, and assigns each one
     * unchanged. Because long runs of parameters share a type, two swapped arguments still
     * compile, so a call site must follow this order by hand. Adding a field means adding it here,
     * in the assignments below, and in equals, hashCode and toString.
     */
    public ResponsiveDimensions(int screenWidthDp, int screenHeightDp, float scaleFactor,
            long textXxs, long textXs, long textSm, long textMd, long textLg, long textXl, long textXxl,
            long textDisplay, long textTopBarTitle, long textTabLabel, long textButtonLabel, long textChipLabel,
            long textBadge, long textOdds, long textMatchTitle, long textMarketLabel, long textSelectionLabel,
            long textCardMeta, long textEmptyState, long textDialogTitle, long textDialogBody,
            long textDialogButton, long textInputLabel, long textInputValue, long textInputPlaceholder,
            long textInputHelper, long textPremiumTitle, long textPremiumPrice, long textSnackbar, long textToast,
            long textSectionHeader, long textSwipeHint, long textBookingCode, long textLetterSpacingCode,
            float space2, float space4, float space6, float space8, float space12, float space16, float space20,
            float space24, float space32, float space48,
            float paddingScreen, float paddingCard, float paddingCardVertical, float paddingSection,
            float paddingListItem, float paddingChip, float paddingButton, float paddingDialog,
            float paddingDialogButton, float paddingTopBar, float paddingBottomBar, float paddingInput,
            float paddingBadge, float paddingSwipeHint,
            float heightButton, float heightButtonSm, float heightButtonLg, float heightTopBar,
            float heightBottomBar, float heightTabRow, float heightInput, float heightInputSm, float heightCard,
            float heightMatchCard, float heightJalveDorItem, float heightChip, float heightDivider,
            float heightSectionHeader, float heightEmptyStateIcon,
            float widthDialogFraction, float widthDialogMax, float widthChipMin, float widthBadgeMin,
            float widthOddsBox, float widthBookingCodeBox,
            float radiusXs, float radiusSm, float radiusMd, float radiusLg, float radiusXl, float radiusFull,
            float iconXxs, float iconXs, float iconSm, float iconMd, float iconLg, float iconXl, float iconXxl,
            float iconFab, float iconBottomNav, float iconTopBar,
            float elevationCard, float elevationDialog, float elevationTopBar, float elevationBottomBar,
            float elevationFab,
            float borderThin, float borderNormal, float borderThick,
            int gridColumns, float gridSpacing, float listItemSpacing,
            float dialogIconSize, float dialogTitleSpacing, float dialogBodySpacing, float dialogButtonSpacing,
            float dialogButtonRowSpacing, float dialogMinHeight,
            float premiumIconSize, float premiumCardPadding, float premiumBadgeHeight,
            long bookingCodeFontSize, float bookingCodePadding, float bookingCodeHeight,
            float topBarIconSize, float topBarBadgeSize, float bottomNavIconSize,
            long bottomNavLabelSize, long matchCardTeamFontSize, long matchCardLeagueFontSize,
            long matchCardTimeFontSize, long matchCardOddsFontSize,
            float matchCardPadding, float matchCardMinHeight, float jalveDorItemPadding,
            long jalveDorMatchFontSize, long jalveDorOddsFontSize, long jalveDorLabelFontSize,
            long jalveDorSelectionFontSize, long jalveDorTotalFontSize) {
        // The assignments mirror the parameter list one for one. There is no clamping, scaling or
        // validation, so scaleFactor is stored as data and is not applied to any other token here.
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;
        this.scaleFactor = scaleFactor;
        // The text tokens are assigned as raw longs, with no TextUnit construction or unpacking on
        // the way in.
        this.textXxs = textXxs;
        this.textXs = textXs;
        this.textSm = textSm;
        this.textMd = textMd;
        this.textLg = textLg;
        this.textXl = textXl;
        this.textXxl = textXxl;
        this.textDisplay = textDisplay;
        this.textTopBarTitle = textTopBarTitle;
        this.textTabLabel = textTabLabel;
        this.textButtonLabel = textButtonLabel;
        this.textChipLabel = textChipLabel;
        this.textBadge = textBadge;
        this.textOdds = textOdds;
        this.textMatchTitle = textMatchTitle;
        this.textMarketLabel = textMarketLabel;
        this.textSelectionLabel = textSelectionLabel;
        this.textCardMeta = textCardMeta;
        this.textEmptyState = textEmptyState;
        this.textDialogTitle = textDialogTitle;
        this.textDialogBody = textDialogBody;
        this.textDialogButton = textDialogButton;
        this.textInputLabel = textInputLabel;
        this.textInputValue = textInputValue;
        this.textInputPlaceholder = textInputPlaceholder;
        this.textInputHelper = textInputHelper;
        this.textPremiumTitle = textPremiumTitle;
        this.textPremiumPrice = textPremiumPrice;
        this.textSnackbar = textSnackbar;
        this.textToast = textToast;
        this.textSectionHeader = textSectionHeader;
        this.textSwipeHint = textSwipeHint;
        this.textBookingCode = textBookingCode;
        this.textLetterSpacingCode = textLetterSpacingCode;
        // Spacing assignments begin. From here on the values are floats, apart from gridColumns
        // and the packed text sizes that are interleaved in the special-components block.
        this.space2 = space2;
        this.space4 = space4;
        this.space6 = space6;
        this.space8 = space8;
        this.space12 = space12;
        this.space16 = space16;
        this.space20 = space20;
        this.space24 = space24;
        this.space32 = space32;
        this.space48 = space48;
        this.paddingScreen = paddingScreen;
        this.paddingCard = paddingCard;
        this.paddingCardVertical = paddingCardVertical;
        this.paddingSection = paddingSection;
        this.paddingListItem = paddingListItem;
        this.paddingChip = paddingChip;
        this.paddingButton = paddingButton;
        this.paddingDialog = paddingDialog;
        this.paddingDialogButton = paddingDialogButton;
        this.paddingTopBar = paddingTopBar;
        this.paddingBottomBar = paddingBottomBar;
        this.paddingInput = paddingInput;
        this.paddingBadge = paddingBadge;
        this.paddingSwipeHint = paddingSwipeHint;
        // Height values are copied verbatim, so a NaN passed here will also appear in toString
        // output.
        this.heightButton = heightButton;
        this.heightButtonSm = heightButtonSm;
        this.heightButtonLg = heightButtonLg;
        this.heightTopBar = heightTopBar;
        this.heightBottomBar = heightBottomBar;
        this.heightTabRow = heightTabRow;
        this.heightInput = heightInput;
        this.heightInputSm = heightInputSm;
        this.heightCard = heightCard;
        this.heightMatchCard = heightMatchCard;
        this.heightJalveDorItem = heightJalveDorItem;
        this.heightChip = heightChip;
        this.heightDivider = heightDivider;
        this.heightSectionHeader = heightSectionHeader;
        this.heightEmptyStateIcon = heightEmptyStateIcon;
        // Stored raw like the Dp values, but treated differently later: equals compares it with
        // Float.compare and toString prints it as a bare float.
        this.widthDialogFraction = widthDialogFraction;
        this.widthDialogMax = widthDialogMax;
        this.widthChipMin = widthChipMin;
        this.widthBadgeMin = widthBadgeMin;
        this.widthOddsBox = widthOddsBox;
        this.widthBookingCodeBox = widthBookingCodeBox;
        this.radiusXs = radiusXs;
        this.radiusSm = radiusSm;
        this.radiusMd = radiusMd;
        this.radiusLg = radiusLg;
        this.radiusXl = radiusXl;
        this.radiusFull = radiusFull;
        this.iconXxs = iconXxs;
        this.iconXs = iconXs;
        this.iconSm = iconSm;
        this.iconMd = iconMd;
        this.iconLg = iconLg;
        this.iconXl = iconXl;
        this.iconXxl = iconXxl;
        this.iconFab = iconFab;
        this.iconBottomNav = iconBottomNav;
        this.iconTopBar = iconTopBar;
        this.elevationCard = elevationCard;
        this.elevationDialog = elevationDialog;
        this.elevationTopBar = elevationTopBar;
        this.elevationBottomBar = elevationBottomBar;
        this.elevationFab = elevationFab;
        this.borderThin = borderThin;
        this.borderNormal = borderNormal;
        this.borderThick = borderThick;
        // The only int among the tokens. A zero or negative column count is accepted as it is.
        this.gridColumns = gridColumns;
        this.gridSpacing = gridSpacing;
        this.listItemSpacing = listItemSpacing;
        this.dialogIconSize = dialogIconSize;
        this.dialogTitleSpacing = dialogTitleSpacing;
        this.dialogBodySpacing = dialogBodySpacing;
        this.dialogButtonSpacing = dialogButtonSpacing;
        this.dialogButtonRowSpacing = dialogButtonRowSpacing;
        this.dialogMinHeight = dialogMinHeight;
        this.premiumIconSize = premiumIconSize;
        this.premiumCardPadding = premiumCardPadding;
        this.premiumBadgeHeight = premiumBadgeHeight;
        // TextUnit long assignments resume here, among the Dp floats, following the constructor's
        // mixed parameter order.
        this.bookingCodeFontSize = bookingCodeFontSize;
        this.bookingCodePadding = bookingCodePadding;
        this.bookingCodeHeight = bookingCodeHeight;
        this.topBarIconSize = topBarIconSize;
        this.topBarBadgeSize = topBarBadgeSize;
        this.bottomNavIconSize = bottomNavIconSize;
        this.bottomNavLabelSize = bottomNavLabelSize;
        this.matchCardTeamFontSize = matchCardTeamFontSize;
        this.matchCardLeagueFontSize = matchCardLeagueFontSize;
        this.matchCardTimeFontSize = matchCardTimeFontSize;
        this.matchCardOddsFontSize = matchCardOddsFontSize;
        this.matchCardPadding = matchCardPadding;
        this.matchCardMinHeight = matchCardMinHeight;
        this.jalveDorItemPadding = jalveDorItemPadding;
        this.jalveDorMatchFontSize = jalveDorMatchFontSize;
        this.jalveDorOddsFontSize = jalveDorOddsFontSize;
        this.jalveDorLabelFontSize = jalveDorLabelFontSize;
        this.jalveDorSelectionFontSize = jalveDorSelectionFontSize;
        // Final assignment. Since every field is a final primitive, the object cannot change after
        // this point, which keeps equals and hashCode stable when an instance is used as a map key
        // or in a set.
        this.jalveDorTotalFontSize = jalveDorTotalFontSize;
    }

        /**
         * Returns the raw float behind the space8 Dp token without wrapping it. This is the only
         * accessor, and it yields the same value as reading the public field directly.
         */
        public float getSpace8() { return space8; }

        /**
         * Value equality over every stored token, in groups: screen metrics, text, spacing and
         * padding, heights, widths, radii, icons, elevations, borders, grid, dialog and component
         * values. The && chain stops at the first mismatch, so the cost depends on how early two
         * instances differ.
         */
        @Override
        public boolean equals(Object other) {
            // Identity short-circuit: an instance is equal to itself without walking the field
            // chain.
            if (this == other) return true;
            // instanceof also rejects null, so equals(null) returns false. Because the class is
            // final, no subclass can make the comparison asymmetric.
            if (!(other instanceof ResponsiveDimensions)) return false;
            ResponsiveDimensions that = (ResponsiveDimensions) other;
            // The screen metrics come first, with == on the ints and Float.compare on scaleFactor.
            // Text tokens go through TextUnit.equals_impl0 on the packed longs and Dp tokens
            // through Dp.equals_impl0 on the floats. widthDialogFraction, being unitless, uses
            // Float.compare. Each field must use the helper that matches its declared unit, since
            // a TextUnit long and a Dp float are never compared with each other.
            return screenWidthDp == that.screenWidthDp
                    && screenHeightDp == that.screenHeightDp
                    && Float.compare(scaleFactor, that.scaleFactor) == 0
                    && TextUnit.equals_impl0(textXxs, that.textXxs) && TextUnit.equals_impl0(textXs, that.textXs) && TextUnit.equals_impl0(textSm, that.textSm) && TextUnit.equals_impl0(textMd, that.textMd) && TextUnit.equals_impl0(textLg, that.textLg) && TextUnit.equals_impl0(textXl, that.textXl) && TextUnit.equals_impl0(textXxl, that.textXxl) && TextUnit.equals_impl0(textDisplay, that.textDisplay) && TextUnit.equals_impl0(textTopBarTitle, that.textTopBarTitle) && TextUnit.equals_impl0(textTabLabel, that.textTabLabel) && TextUnit.equals_impl0(textButtonLabel, that.textButtonLabel) && TextUnit.equals_impl0(textChipLabel, that.textChipLabel) && TextUnit.equals_impl0(textBadge, that.textBadge) && TextUnit.equals_impl0(textOdds, that.textOdds) && TextUnit.equals_impl0(textMatchTitle, that.textMatchTitle) && TextUnit.equals_impl0(textMarketLabel, that.textMarketLabel) && TextUnit.equals_impl0(textSelectionLabel, that.textSelectionLabel) && TextUnit.equals_impl0(textCardMeta, that.textCardMeta) && TextUnit.equals_impl0(textEmptyState, that.textEmptyState) && TextUnit.equals_impl0(textDialogTitle, that.textDialogTitle) && TextUnit.equals_impl0(textDialogBody, that.textDialogBody) && TextUnit.equals_impl0(textDialogButton, that.textDialogButton) && TextUnit.equals_impl0(textInputLabel, that.textInputLabel) && TextUnit.equals_impl0(textInputValue, that.textInputValue) && TextUnit.equals_impl0(textInputPlaceholder, that.textInputPlaceholder) && TextUnit.equals_impl0(textInputHelper, that.textInputHelper) && TextUnit.equals_impl0(textPremiumTitle, that.textPremiumTitle) && TextUnit.equals_impl0(textPremiumPrice, that.textPremiumPrice) && TextUnit.equals_impl0(textSnackbar, that.textSnackbar) && TextUnit.equals_impl0(textToast, that.textToast) && TextUnit.equals_impl0(textSectionHeader, that.textSectionHeader) && TextUnit.equals_impl0(textSwipeHint, that.textSwipeHint) && TextUnit.equals_impl0(textBookingCode, that.textBookingCode) && TextUnit.equals_impl0(textLetterSpacingCode, that.textLetterSpacingCode)
                    && Dp.equals_impl0(space2, that.space2) && Dp.equals_impl0(space4, that.space4) && Dp.equals_impl0(space6, that.space6) && Dp.equals_impl0(space8, that.space8) && Dp.equals_impl0(space12, that.space12) && Dp.equals_impl0(space16, that.space16) && Dp.equals_impl0(space20, that.space20) && Dp.equals_impl0(space24, that.space24) && Dp.equals_impl0(space32, that.space32) && Dp.equals_impl0(space48, that.space48) && Dp.equals_impl0(paddingScreen, that.paddingScreen) && Dp.equals_impl0(paddingCard, that.paddingCard) && Dp.equals_impl0(paddingCardVertical, that.paddingCardVertical) && Dp.equals_impl0(paddingSection, that.paddingSection) && Dp.equals_impl0(paddingListItem, that.paddingListItem) && Dp.equals_impl0(paddingChip, that.paddingChip) && Dp.equals_impl0(paddingButton, that.paddingButton) && Dp.equals_impl0(paddingDialog, that.paddingDialog) && Dp.equals_impl0(paddingDialogButton, that.paddingDialogButton) && Dp.equals_impl0(paddingTopBar, that.paddingTopBar) && Dp.equals_impl0(paddingBottomBar, that.paddingBottomBar) && Dp.equals_impl0(paddingInput, that.paddingInput) && Dp.equals_impl0(paddingBadge, that.paddingBadge) && Dp.equals_impl0(paddingSwipeHint, that.paddingSwipeHint)
                    && Dp.equals_impl0(heightButton, that.heightButton) && Dp.equals_impl0(heightButtonSm, that.heightButtonSm) && Dp.equals_impl0(heightButtonLg, that.heightButtonLg) && Dp.equals_impl0(heightTopBar, that.heightTopBar) && Dp.equals_impl0(heightBottomBar, that.heightBottomBar) && Dp.equals_impl0(heightTabRow, that.heightTabRow) && Dp.equals_impl0(heightInput, that.heightInput) && Dp.equals_impl0(heightInputSm, that.heightInputSm) && Dp.equals_impl0(heightCard, that.heightCard) && Dp.equals_impl0(heightMatchCard, that.heightMatchCard) && Dp.equals_impl0(heightJalveDorItem, that.heightJalveDorItem) && Dp.equals_impl0(heightChip, that.heightChip) && Dp.equals_impl0(heightDivider, that.heightDivider) && Dp.equals_impl0(heightSectionHeader, that.heightSectionHeader) && Dp.equals_impl0(heightEmptyStateIcon, that.heightEmptyStateIcon)
                    && Float.compare(widthDialogFraction, that.widthDialogFraction) == 0 && Dp.equals_impl0(widthDialogMax, that.widthDialogMax) && Dp.equals_impl0(widthChipMin, that.widthChipMin) && Dp.equals_impl0(widthBadgeMin, that.widthBadgeMin) && Dp.equals_impl0(widthOddsBox, that.widthOddsBox) && Dp.equals_impl0(widthBookingCodeBox, that.widthBookingCodeBox)
                    && Dp.equals_impl0(radiusXs, that.radiusXs) && Dp.equals_impl0(radiusSm, that.radiusSm) && Dp.equals_impl0(radiusMd, that.radiusMd) && Dp.equals_impl0(radiusLg, that.radiusLg) && Dp.equals_impl0(radiusXl, that.radiusXl) && Dp.equals_impl0(radiusFull, that.radiusFull)
                    && Dp.equals_impl0(iconXxs, that.iconXxs) && Dp.equals_impl0(iconXs, that.iconXs) && Dp.equals_impl0(iconSm, that.iconSm) && Dp.equals_impl0(iconMd, that.iconMd) && Dp.equals_impl0(iconLg, that.iconLg) && Dp.equals_impl0(iconXl, that.iconXl) && Dp.equals_impl0(iconXxl, that.iconXxl) && Dp.equals_impl0(iconFab, that.iconFab) && Dp.equals_impl0(iconBottomNav, that.iconBottomNav) && Dp.equals_impl0(iconTopBar, that.iconTopBar)
                    && Dp.equals_impl0(elevationCard, that.elevationCard) && Dp.equals_impl0(elevationDialog, that.elevationDialog) && Dp.equals_impl0(elevationTopBar, that.elevationTopBar) && Dp.equals_impl0(elevationBottomBar, that.elevationBottomBar) && Dp.equals_impl0(elevationFab, that.elevationFab)
                    && Dp.equals_impl0(borderThin, that.borderThin) && Dp.equals_impl0(borderNormal, that.borderNormal) && Dp.equals_impl0(borderThick, that.borderThick)
                    && gridColumns == that.gridColumns && Dp.equals_impl0(gridSpacing, that.gridSpacing)
                    && Dp.equals_impl0(listItemSpacing, that.listItemSpacing)
                    && Dp.equals_impl0(dialogIconSize, that.dialogIconSize)
                    && Dp.equals_impl0(dialogTitleSpacing, that.dialogTitleSpacing)
                    && Dp.equals_impl0(dialogBodySpacing, that.dialogBodySpacing)
                    && Dp.equals_impl0(dialogButtonSpacing, that.dialogButtonSpacing)
                    && Dp.equals_impl0(dialogButtonRowSpacing, that.dialogButtonRowSpacing)
                    && Dp.equals_impl0(dialogMinHeight, that.dialogMinHeight)
                    && Dp.equals_impl0(premiumIconSize, that.premiumIconSize)
                    && Dp.equals_impl0(premiumCardPadding, that.premiumCardPadding)
                    && Dp.equals_impl0(premiumBadgeHeight, that.premiumBadgeHeight)
                    && TextUnit.equals_impl0(bookingCodeFontSize, that.bookingCodeFontSize)
                    && Dp.equals_impl0(bookingCodePadding, that.bookingCodePadding)
                    && Dp.equals_impl0(bookingCodeHeight, that.bookingCodeHeight)
                    && Dp.equals_impl0(topBarIconSize, that.topBarIconSize)
                    && Dp.equals_impl0(topBarBadgeSize, that.topBarBadgeSize)
                    && Dp.equals_impl0(bottomNavIconSize, that.bottomNavIconSize)
                    && TextUnit.equals_impl0(bottomNavLabelSize, that.bottomNavLabelSize)
                    && TextUnit.equals_impl0(matchCardTeamFontSize, that.matchCardTeamFontSize)
                    && TextUnit.equals_impl0(matchCardLeagueFontSize, that.matchCardLeagueFontSize)
                    && TextUnit.equals_impl0(matchCardTimeFontSize, that.matchCardTimeFontSize)
                    && TextUnit.equals_impl0(matchCardOddsFontSize, that.matchCardOddsFontSize)
                    && Dp.equals_impl0(matchCardPadding, that.matchCardPadding)
                    && Dp.equals_impl0(matchCardMinHeight, that.matchCardMinHeight)
                    && Dp.equals_impl0(jalveDorItemPadding, that.jalveDorItemPadding)
                    && TextUnit.equals_impl0(jalveDorMatchFontSize, that.jalveDorMatchFontSize)
                    && TextUnit.equals_impl0(jalveDorOddsFontSize, that.jalveDorOddsFontSize)
                    && TextUnit.equals_impl0(jalveDorLabelFontSize, that.jalveDorLabelFontSize)
                    && TextUnit.equals_impl0(jalveDorSelectionFontSize, that.jalveDorSelectionFontSize)
                    && TextUnit.equals_impl0(jalveDorTotalFontSize, that.jalveDorTotalFontSize);
        }

        /**
         * Folds every field in declaration order as result = 31 * result + fieldHash, with int
         * overflow wrapping silently. The order matters: moving a line changes every hash, even
         * for identical data.
         */
        @Override
        public int hashCode() {
            // Integer.hashCode returns the int itself, so the seed is the width. For a 360 by 800
            // screen, the next step gives 31 * 360 + 800 = 11960.
            int result = Integer.hashCode(screenWidthDp);
            result = 31 * result + Integer.hashCode(screenHeightDp);
            // Float.hashCode hashes the IEEE bit pattern from floatToIntBits, consistent with the
            // Float.compare check in equals. For 1.0f that pattern is 1065353216, which is added
            // to 31 times the running total.
            result = 31 * result + Float.hashCode(scaleFactor);
            // Packed TextUnit longs are hashed as raw bits. Long.hashCode XORs the high 32 bits
            // into the low 32, so all 64 bits of each long affect the result.
            result = 31 * result + Long.hashCode(textXxs);
            result = 31 * result + Long.hashCode(textXs);
            result = 31 * result + Long.hashCode(textSm);
            result = 31 * result + Long.hashCode(textMd);
            result = 31 * result + Long.hashCode(textLg);
            result = 31 * result + Long.hashCode(textXl);
            result = 31 * result + Long.hashCode(textXxl);
            result = 31 * result + Long.hashCode(textDisplay);
            result = 31 * result + Long.hashCode(textTopBarTitle);
            result = 31 * result + Long.hashCode(textTabLabel);
            result = 31 * result + Long.hashCode(textButtonLabel);
            result = 31 * result + Long.hashCode(textChipLabel);
            result = 31 * result + Long.hashCode(textBadge);
            result = 31 * result + Long.hashCode(textOdds);
            result = 31 * result + Long.hashCode(textMatchTitle);
            result = 31 * result + Long.hashCode(textMarketLabel);
            result = 31 * result + Long.hashCode(textSelectionLabel);
            result = 31 * result + Long.hashCode(textCardMeta);
            result = 31 * result + Long.hashCode(textEmptyState);
            result = 31 * result + Long.hashCode(textDialogTitle);
            result = 31 * result + Long.hashCode(textDialogBody);
            result = 31 * result + Long.hashCode(textDialogButton);
            result = 31 * result + Long.hashCode(textInputLabel);
            result = 31 * result + Long.hashCode(textInputValue);
            result = 31 * result + Long.hashCode(textInputPlaceholder);
            result = 31 * result + Long.hashCode(textInputHelper);
            result = 31 * result + Long.hashCode(textPremiumTitle);
            result = 31 * result + Long.hashCode(textPremiumPrice);
            result = 31 * result + Long.hashCode(textSnackbar);
            result = 31 * result + Long.hashCode(textToast);
            result = 31 * result + Long.hashCode(textSectionHeader);
            result = 31 * result + Long.hashCode(textSwipeHint);
            result = 31 * result + Long.hashCode(textBookingCode);
            result = 31 * result + Long.hashCode(textLetterSpacingCode);
            // The Dp tokens switch to Float.hashCode of the underlying float, while the running
            // multiply-by-31 chain carries on unchanged.
            result = 31 * result + Float.hashCode(space2);
            result = 31 * result + Float.hashCode(space4);
            result = 31 * result + Float.hashCode(space6);
            result = 31 * result + Float.hashCode(space8);
            result = 31 * result + Float.hashCode(space12);
            result = 31 * result + Float.hashCode(space16);
            result = 31 * result + Float.hashCode(space20);
            result = 31 * result + Float.hashCode(space24);
            result = 31 * result + Float.hashCode(space32);
            result = 31 * result + Float.hashCode(space48);
            result = 31 * result + Float.hashCode(paddingScreen);
            result = 31 * result + Float.hashCode(paddingCard);
            result = 31 * result + Float.hashCode(paddingCardVertical);
            result = 31 * result + Float.hashCode(paddingSection);
            result = 31 * result + Float.hashCode(paddingListItem);
            result = 31 * result + Float.hashCode(paddingChip);
            result = 31 * result + Float.hashCode(paddingButton);
            result = 31 * result + Float.hashCode(paddingDialog);
            result = 31 * result + Float.hashCode(paddingDialogButton);
            result = 31 * result + Float.hashCode(paddingTopBar);
            result = 31 * result + Float.hashCode(paddingBottomBar);
            result = 31 * result + Float.hashCode(paddingInput);
            result = 31 * result + Float.hashCode(paddingBadge);
            result = 31 * result + Float.hashCode(paddingSwipeHint);
            result = 31 * result + Float.hashCode(heightButton);
            result = 31 * result + Float.hashCode(heightButtonSm);
            result = 31 * result + Float.hashCode(heightButtonLg);
            result = 31 * result + Float.hashCode(heightTopBar);
            result = 31 * result + Float.hashCode(heightBottomBar);
            result = 31 * result + Float.hashCode(heightTabRow);
            result = 31 * result + Float.hashCode(heightInput);
            result = 31 * result + Float.hashCode(heightInputSm);
            result = 31 * result + Float.hashCode(heightCard);
            result = 31 * result + Float.hashCode(heightMatchCard);
            result = 31 * result + Float.hashCode(heightJalveDorItem);
            result = 31 * result + Float.hashCode(heightChip);
            result = 31 * result + Float.hashCode(heightDivider);
            result = 31 * result + Float.hashCode(heightSectionHeader);
            result = 31 * result + Float.hashCode(heightEmptyStateIcon);
            // widthDialogFraction is hashed the same way as the Dp floats around it; only equals
            // and toString treat it differently.
            result = 31 * result + Float.hashCode(widthDialogFraction);
            result = 31 * result + Float.hashCode(widthDialogMax);
            result = 31 * result + Float.hashCode(widthChipMin);
            result = 31 * result + Float.hashCode(widthBadgeMin);
            result = 31 * result + Float.hashCode(widthOddsBox);
            result = 31 * result + Float.hashCode(widthBookingCodeBox);
            result = 31 * result + Float.hashCode(radiusXs);
            result = 31 * result + Float.hashCode(radiusSm);
            result = 31 * result + Float.hashCode(radiusMd);
            result = 31 * result + Float.hashCode(radiusLg);
            result = 31 * result + Float.hashCode(radiusXl);
            result = 31 * result + Float.hashCode(radiusFull);
            result = 31 * result + Float.hashCode(iconXxs);
            result = 31 * result + Float.hashCode(iconXs);
            result = 31 * result + Float.hashCode(iconSm);
            result = 31 * result + Float.hashCode(iconMd);
            result = 31 * result + Float.hashCode(iconLg);
            result = 31 * result + Float.hashCode(iconXl);
            result = 31 * result + Float.hashCode(iconXxl);
            result = 31 * result + Float.hashCode(iconFab);
            result = 31 * result + Float.hashCode(iconBottomNav);
            result = 31 * result + Float.hashCode(iconTopBar);
            result = 31 * result + Float.hashCode(elevationCard);
            result = 31 * result + Float.hashCode(elevationDialog);
            result = 31 * result + Float.hashCode(elevationTopBar);
            result = 31 * result + Float.hashCode(elevationBottomBar);
            result = 31 * result + Float.hashCode(elevationFab);
            result = 31 * result + Float.hashCode(borderThin);
            result = 31 * result + Float.hashCode(borderNormal);
            result = 31 * result + Float.hashCode(borderThick);
            // gridColumns contributes its own int value, as the screen metrics did at the start.
            result = 31 * result + Integer.hashCode(gridColumns);
            result = 31 * result + Float.hashCode(gridSpacing);
            result = 31 * result + Float.hashCode(listItemSpacing);
            // Adds a fixed 150 that has no field behind it, and the next two lines add 300 and 500
            // in the same way. Each constant enters every instance's hash at the same step, so it
            // changes the resulting numbers but never makes two otherwise equal objects hash
            // differently. equals does not look at these values.
            result = 31 * result + 150; // animDurationFast ms
            result = 31 * result + 300; // animDurationNormal ms
            result = 31 * result + 500; // animDurationSlow ms
            // Field hashing resumes with the dialog tokens, in the same order that equals and the
            // constructor use.
            result = 31 * result + Float.hashCode(dialogIconSize);
            result = 31 * result + Float.hashCode(dialogTitleSpacing);
            result = 31 * result + Float.hashCode(dialogBodySpacing);
            result = 31 * result + Float.hashCode(dialogButtonSpacing);
            result = 31 * result + Float.hashCode(dialogButtonRowSpacing);
            result = 31 * result + Float.hashCode(dialogMinHeight);
            result = 31 * result + Float.hashCode(premiumIconSize);
            result = 31 * result + Float.hashCode(premiumCardPadding);
            result = 31 * result + Float.hashCode(premiumBadgeHeight);
            // bookingCodeFontSize is a TextUnit long, so it returns to Long.hashCode even though
            // its neighbours are Dp floats. Passing it to Float.hashCode would silently widen the
            // long to a float and round away low bits.
            result = 31 * result + Long.hashCode(bookingCodeFontSize);
            result = 31 * result + Float.hashCode(bookingCodePadding);
            result = 31 * result + Float.hashCode(bookingCodeHeight);
            result = 31 * result + Float.hashCode(topBarIconSize);
            result = 31 * result + Float.hashCode(topBarBadgeSize);
            result = 31 * result + Float.hashCode(bottomNavIconSize);
            // From here on the chain alternates between Long.hashCode and Float.hashCode,
            // following each field's declared type line by line.
            result = 31 * result + Long.hashCode(bottomNavLabelSize);
            result = 31 * result + Long.hashCode(matchCardTeamFontSize);
            result = 31 * result + Long.hashCode(matchCardLeagueFontSize);
            result = 31 * result + Long.hashCode(matchCardTimeFontSize);
            result = 31 * result + Long.hashCode(matchCardOddsFontSize);
            result = 31 * result + Float.hashCode(matchCardPadding);
            result = 31 * result + Float.hashCode(matchCardMinHeight);
            result = 31 * result + Float.hashCode(jalveDorItemPadding);
            result = 31 * result + Long.hashCode(jalveDorMatchFontSize);
            result = 31 * result + Long.hashCode(jalveDorOddsFontSize);
            result = 31 * result + Long.hashCode(jalveDorLabelFontSize);
            result = 31 * result + Long.hashCode(jalveDorSelectionFontSize);
            result = 31 * result + Long.hashCode(jalveDorTotalFontSize);
            // The result is an int that may be negative after overflow. Equal objects always
            // produce equal hashes, but different objects may share one.
            return result;
        }

        /**
         * Builds a single line of the form ResponsiveDimensions(name=value, ...) that lists every
         * field in declaration order.
         */
        @Override
        public String toString() {
            // Text tokens print through TextUnit.toString_impl and Dp tokens through
            // Dp.toString_impl. The int metrics, scaleFactor, widthDialogFraction and gridColumns
            // print as bare numbers. The literal text after listItemSpacing inserts
            // animDurationFast=150, animDurationNormal=300 and animDurationSlow=500 as fixed
            // values, matching the constants in hashCode; they are not fields and cannot be read
            // from an instance.
            return "ResponsiveDimensions(screenWidthDp=" + screenWidthDp + ", screenHeightDp=" + screenHeightDp + ", scaleFactor=" + scaleFactor + ", textXxs=" + TextUnit.toString_impl(textXxs) + ", textXs=" + TextUnit.toString_impl(textXs) + ", textSm=" + TextUnit.toString_impl(textSm) + ", textMd=" + TextUnit.toString_impl(textMd) + ", textLg=" + TextUnit.toString_impl(textLg) + ", textXl=" + TextUnit.toString_impl(textXl) + ", textXxl=" + TextUnit.toString_impl(textXxl) + ", textDisplay=" + TextUnit.toString_impl(textDisplay) + ", textTopBarTitle=" + TextUnit.toString_impl(textTopBarTitle) + ", textTabLabel=" + TextUnit.toString_impl(textTabLabel) + ", textButtonLabel=" + TextUnit.toString_impl(textButtonLabel) + ", textChipLabel=" + TextUnit.toString_impl(textChipLabel) + ", textBadge=" + TextUnit.toString_impl(textBadge) + ", textOdds=" + TextUnit.toString_impl(textOdds) + ", textMatchTitle=" + TextUnit.toString_impl(textMatchTitle) + ", textMarketLabel=" + TextUnit.toString_impl(textMarketLabel) + ", textSelectionLabel=" + TextUnit.toString_impl(textSelectionLabel) + ", textCardMeta=" + TextUnit.toString_impl(textCardMeta) + ", textEmptyState=" + TextUnit.toString_impl(textEmptyState) + ", textDialogTitle=" + TextUnit.toString_impl(textDialogTitle) + ", textDialogBody=" + TextUnit.toString_impl(textDialogBody) + ", textDialogButton=" + TextUnit.toString_impl(textDialogButton) + ", textInputLabel=" + TextUnit.toString_impl(textInputLabel) + ", textInputValue=" + TextUnit.toString_impl(textInputValue) + ", textInputPlaceholder=" + TextUnit.toString_impl(textInputPlaceholder) + ", textInputHelper=" + TextUnit.toString_impl(textInputHelper) + ", textPremiumTitle=" + TextUnit.toString_impl(textPremiumTitle) + ", textPremiumPrice=" + TextUnit.toString_impl(textPremiumPrice) + ", textSnackbar=" + TextUnit.toString_impl(textSnackbar) + ", textToast=" + TextUnit.toString_impl(textToast) + ", textSectionHeader=" + TextUnit.toString_impl(textSectionHeader) + ", textSwipeHint=" + TextUnit.toString_impl(textSwipeHint) + ", textBookingCode=" + TextUnit.toString_impl(textBookingCode) + ", textLetterSpacingCode=" + TextUnit.toString_impl(textLetterSpacingCode) + ", space2=" + Dp.toString_impl(space2) + ", space4=" + Dp.toString_impl(space4) + ", space6=" + Dp.toString_impl(space6) + ", space8=" + Dp.toString_impl(space8) + ", space12=" + Dp.toString_impl(space12) + ", space16=" + Dp.toString_impl(space16) + ", space20=" + Dp.toString_impl(space20) + ", space24=" + Dp.toString_impl(space24) + ", space32=" + Dp.toString_impl(space32) + ", space48=" + Dp.toString_impl(space48) + ", paddingScreen=" + Dp.toString_impl(paddingScreen) + ", paddingCard=" + Dp.toString_impl(paddingCard) + ", paddingCardVertical=" + Dp.toString_impl(paddingCardVertical) + ", paddingSection=" + Dp.toString_impl(paddingSection) + ", paddingListItem=" + Dp.toString_impl(paddingListItem) + ", paddingChip=" + Dp.toString_impl(paddingChip) + ", paddingButton=" + Dp.toString_impl(paddingButton) + ", paddingDialog=" + Dp.toString_impl(paddingDialog) + ", paddingDialogButton=" + Dp.toString_impl(paddingDialogButton) + ", paddingTopBar=" + Dp.toString_impl(paddingTopBar) + ", paddingBottomBar=" + Dp.toString_impl(paddingBottomBar) + ", paddingInput=" + Dp.toString_impl(paddingInput) + ", paddingBadge=" + Dp.toString_impl(paddingBadge) + ", paddingSwipeHint=" + Dp.toString_impl(paddingSwipeHint) + ", heightButton=" + Dp.toString_impl(heightButton) + ", heightButtonSm=" + Dp.toString_impl(heightButtonSm) + ", heightButtonLg=" + Dp.toString_impl(heightButtonLg) + ", heightTopBar=" + Dp.toString_impl(heightTopBar) + ", heightBottomBar=" + Dp.toString_impl(heightBottomBar) + ", heightTabRow=" + Dp.toString_impl(heightTabRow) + ", heightInput=" + Dp.toString_impl(heightInput) + ", heightInputSm=" + Dp.toString_impl(heightInputSm) + ", heightCard=" + Dp.toString_impl(heightCard) + ", heightMatchCard=" + Dp.toString_impl(heightMatchCard) + ", heightJalveDorItem=" + Dp.toString_impl(heightJalveDorItem) + ", heightChip=" + Dp.toString_impl(heightChip) + ", heightDivider=" + Dp.toString_impl(heightDivider) + ", heightSectionHeader=" + Dp.toString_impl(heightSectionHeader) + ", heightEmptyStateIcon=" + Dp.toString_impl(heightEmptyStateIcon) + ", widthDialogFraction=" + widthDialogFraction + ", widthDialogMax=" + Dp.toString_impl(widthDialogMax) + ", widthChipMin=" + Dp.toString_impl(widthChipMin) + ", widthBadgeMin=" + Dp.toString_impl(widthBadgeMin) + ", widthOddsBox=" + Dp.toString_impl(widthOddsBox) + ", widthBookingCodeBox=" + Dp.toString_impl(widthBookingCodeBox) + ", radiusXs=" + Dp.toString_impl(radiusXs) + ", radiusSm=" + Dp.toString_impl(radiusSm) + ", radiusMd=" + Dp.toString_impl(radiusMd) + ", radiusLg=" + Dp.toString_impl(radiusLg) + ", radiusXl=" + Dp.toString_impl(radiusXl) + ", radiusFull=" + Dp.toString_impl(radiusFull) + ", iconXxs=" + Dp.toString_impl(iconXxs) + ", iconXs=" + Dp.toString_impl(iconXs) + ", iconSm=" + Dp.toString_impl(iconSm) + ", iconMd=" + Dp.toString_impl(iconMd) + ", iconLg=" + Dp.toString_impl(iconLg) + ", iconXl=" + Dp.toString_impl(iconXl) + ", iconXxl=" + Dp.toString_impl(iconXxl) + ", iconFab=" + Dp.toString_impl(iconFab) + ", iconBottomNav=" + Dp.toString_impl(iconBottomNav) + ", iconTopBar=" + Dp.toString_impl(iconTopBar) + ", elevationCard=" + Dp.toString_impl(elevationCard) + ", elevationDialog=" + Dp.toString_impl(elevationDialog) + ", elevationTopBar=" + Dp.toString_impl(elevationTopBar) + ", elevationBottomBar=" + Dp.toString_impl(elevationBottomBar) + ", elevationFab=" + Dp.toString_impl(elevationFab) + ", borderThin=" + Dp.toString_impl(borderThin) + ", borderNormal=" + Dp.toString_impl(borderNormal) + ", borderThick=" + Dp.toString_impl(borderThick) + ", gridColumns=" + gridColumns + ", gridSpacing=" + Dp.toString_impl(gridSpacing) + ", listItemSpacing=" + Dp.toString_impl(listItemSpacing) + ", animDurationFast=150, animDurationNormal=300, animDurationSlow=500, dialogIconSize=" + Dp.toString_impl(dialogIconSize) + ", dialogTitleSpacing=" + Dp.toString_impl(dialogTitleSpacing) + ", dialogBodySpacing=" + Dp.toString_impl(dialogBodySpacing) + ", dialogButtonSpacing=" + Dp.toString_impl(dialogButtonSpacing) + ", dialogButtonRowSpacing=" + Dp.toString_impl(dialogButtonRowSpacing) + ", dialogMinHeight=" + Dp.toString_impl(dialogMinHeight) + ", premiumIconSize=" + Dp.toString_impl(premiumIconSize) + ", premiumCardPadding=" + Dp.toString_impl(premiumCardPadding) + ", premiumBadgeHeight=" + Dp.toString_impl(premiumBadgeHeight) + ", bookingCodeFontSize=" + TextUnit.toString_impl(bookingCodeFontSize) + ", bookingCodePadding=" + Dp.toString_impl(bookingCodePadding) + ", bookingCodeHeight=" + Dp.toString_impl(bookingCodeHeight) + ", topBarIconSize=" + Dp.toString_impl(topBarIconSize) + ", topBarBadgeSize=" + Dp.toString_impl(topBarBadgeSize) + ", bottomNavIconSize=" + Dp.toString_impl(bottomNavIconSize) + ", bottomNavLabelSize=" + TextUnit.toString_impl(bottomNavLabelSize) + ", matchCardTeamFontSize=" + TextUnit.toString_impl(matchCardTeamFontSize) + ", matchCardLeagueFontSize=" + TextUnit.toString_impl(matchCardLeagueFontSize) + ", matchCardTimeFontSize=" + TextUnit.toString_impl(matchCardTimeFontSize) + ", matchCardOddsFontSize=" + TextUnit.toString_impl(matchCardOddsFontSize) + ", matchCardPadding=" + Dp.toString_impl(matchCardPadding) + ", matchCardMinHeight=" + Dp.toString_impl(matchCardMinHeight) + ", jalveDorItemPadding=" + Dp.toString_impl(jalveDorItemPadding) + ", jalveDorMatchFontSize=" + TextUnit.toString_impl(jalveDorMatchFontSize) + ", jalveDorOddsFontSize=" + TextUnit.toString_impl(jalveDorOddsFontSize) + ", jalveDorLabelFontSize=" + TextUnit.toString_impl(jalveDorLabelFontSize) + ", jalveDorSelectionFontSize=" + TextUnit.toString_impl(jalveDorSelectionFontSize) + ", jalveDorTotalFontSize=" + TextUnit.toString_impl(jalveDorTotalFontSize) + ")";
        }
    }
