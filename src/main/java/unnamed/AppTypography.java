/*
 * Builds a fixed set of app text styles once, in the class's static initializer, and exposes them
 * as constants. Each style is created by TextStyleSpec.of from a color, a size, a weight, a font
 * family, a letter spacing, a line height and the shared platform style. The final int argument
 * varies between styles. One style, labelLarge, is copied from another rather than built from
 * scratch.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

public abstract class AppTypography {

    /**
     * Each field is assigned exactly once in the static block below and is read-only afterwards.
     */
    public static final TextStyle displayLarge;
    public static final TextStyle displayMedium;
    public static final TextStyle displaySmall;
    public static final TextStyle headlineLarge;
    public static final TextStyle headlineMedium;
    public static final TextStyle headlineSmall;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;

    static {
        // Styles built with this weight are displayLarge, displayMedium and labelMedium, plus
        // labelLarge through its copy; the others use weight2.
        FontWeight weight = TextWeight.EMPHASIS;
        long sp = TextUnits.sp(18);
        long lineHeight = TextUnits.sp(22);
        long color = TextColors.PRIMARY;
        PlatformTextStyle platformStyle = PlatformStyles.DEFAULT;
        FontFamily family = FontFamilies.DEFAULT;
        // A letter spacing of 0L is passed by every style except the three that use a 0.5 sp
        // spacing.
        long letterSpacing = 0L;
        // The trailing constant 16121816 is the value most styles pass; it must be kept exactly as
        // written when a style is changed.
        displayLarge = TextStyleSpec.of(color, sp, weight, family, letterSpacing, 0, 0, lineHeight, platformStyle, 16121816);
        long sp2 = TextUnits.sp(12);
        long lineHeight2 = TextUnits.sp(14);
        long letterSpacing2 = TextUnits.spDecimal(0.5);
        long color2 = TextColors.ACCENT;
        // This value is shared by displayMedium, displaySmall and labelMedium, which are also the
        // only styles with a 0.5 sp letter spacing.
        int mask = 16121688;
        displayMedium = TextStyleSpec.of(color2, sp2, weight, family, letterSpacing2, 0, 0, lineHeight2, platformStyle, mask);
        FontWeight weight2 = TextWeight.STANDARD;
        long sp3 = TextUnits.sp(9);
        long lineHeight3 = TextUnits.sp(11);
        long letterSpacing3 = TextUnits.spDecimal(0.5);
        long color3 = TextColors.SECONDARY;
        displaySmall = TextStyleSpec.of(color3, sp3, weight2, family, letterSpacing3, 0, 0, lineHeight3, platformStyle, mask);
        long sp4 = TextUnits.sp(15);
        long lineHeight4 = TextUnits.sp(18);
        headlineLarge = TextStyleSpec.of(color, sp4, weight2, family, letterSpacing, 0, 0, lineHeight4, platformStyle, 16121816);
        long sp5 = TextUnits.sp(22);
        long lineHeight5 = TextUnits.sp(24);
        headlineMedium = TextStyleSpec.of(color, sp5, weight2, family, letterSpacing, 0, 0, lineHeight5, platformStyle, 16121816);
        long sp6 = TextUnits.sp(13);
        long lineHeight6 = TextUnits.sp(15);
        // Passes 0L for the color together with a trailing argument one greater than the usual
        // 16121816; bodySmall follows the same pattern.
        headlineSmall = TextStyleSpec.of(0L, sp6, weight2, family, letterSpacing, 0, 0, lineHeight6, platformStyle, 16121817);
        long sp7 = TextUnits.sp(9);
        long lineHeight7 = TextUnits.sp(11);
        titleLarge = TextStyleSpec.of(color3, sp7, weight2, family, letterSpacing, 0, 0, lineHeight7, platformStyle, 16121816);
        long sp8 = TextUnits.sp(15);
        long lineHeight8 = TextUnits.sp(18);
        titleMedium = TextStyleSpec.of(color, sp8, weight2, family, letterSpacing, 0, 0, lineHeight8, platformStyle, 16121816);
        long sp9 = TextUnits.sp(12);
        long lineHeight9 = TextUnits.sp(14);
        titleSmall = TextStyleSpec.of(TextColors.TERTIARY, sp9, weight2, family, letterSpacing, 0, 0, lineHeight9, platformStyle, 16121816);
        long sp10 = TextUnits.sp(16);
        long lineHeight10 = TextUnits.sp(20);
        bodyLarge = TextStyleSpec.of(color, sp10, weight2, family, letterSpacing, 0, 0, lineHeight10, platformStyle, 16121816);
        long sp11 = TextUnits.sp(15);
        long lineHeight11 = TextUnits.sp(18);
        bodyMedium = TextStyleSpec.of(TextColors.MUTED, sp11, weight2, family, letterSpacing, 0, 0, lineHeight11, platformStyle, 16121816);
        long sp12 = TextUnits.sp(12);
        long lineHeight12 = TextUnits.sp(14);
        bodySmall = TextStyleSpec.of(0L, sp12, weight2, family, letterSpacing, 0, 0, lineHeight12, platformStyle, 16121817);
        // Derived from bodySmall, overriding its color and weight, so it must stay after
        // bodySmall's assignment; reading the final field before it is set would not compile.
        labelLarge = TextStyleSpec.copy(bodySmall, color, 0L, weight, null, 0L, 0L, null, null, 16777210);
        long sp13 = TextUnits.sp(14);
        long lineHeight13 = TextUnits.sp(16);
        long letterSpacing13 = TextUnits.spDecimal(0.5);
        labelMedium = TextStyleSpec.of(color2, sp13, weight, family, letterSpacing13, 0, 0, lineHeight13, platformStyle, mask);
    }
}
