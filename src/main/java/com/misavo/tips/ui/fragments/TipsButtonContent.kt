/*
 * Composable button body that picks one of six layouts by variant. Variants 0 to 3 emit an icon, a
 * spacer and a label, while 4 and every other value emit only a bold label. Text sizes and spacing
 * come from the PellaDexStyle theme, but three of the four icon sizes are fixed in dp. The replay
 * and build icons are built as vectors on first use and stored in shared caches, and the refresh
 * and send icons come from getter functions.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import buildicon.cachedBuildIcon
import common.getRefreshIcon
import common.getSendIcon
import replayicon.cachedReplayIcon
import app.theme.PellaDexStyle

/**
 * The variant is fixed at construction, so one instance always renders the same layout.
 */
internal class TipsButtonContent(
    private val theme: PellaDexStyle,
    private val variant: Int,
) {
    /**
     * Children are emitted in call order into the calling layout, so icon, gap and label appear in
     * that sequence only because of the order of these calls.
     */
    @Composable
    operator fun invoke(rowScope: RowScope) {
        when (variant) {
                // In the Retry layout, the icon size comes from theme.iconSize and the label keeps
                // the default Text style, with no size or weight set.
                0 -> {
                    Icon(
                        imageVector = getRefreshIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(theme.iconSize),
                    )
                    Spacer(modifier = Modifier.width(theme.spacing))
                    Text("Retry")
                }

                1 -> {
                    Icon(
                        imageVector = getSendIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    // A gap of half the theme spacing, so a spacing of 8 dp gives a 4 dp gap
                    // between the 18 dp icon and the label; variant 2 uses the same proportions.
                    Spacer(modifier = Modifier.width(theme.spacing * 0.5f))
                    Text(
                        text = "ALL IN",
                        fontSize = theme.labelTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                }

                2 -> {
                    // The vector is built once and kept in a shared cache
                    var icon = cachedReplayIcon
                    // A null cache means no earlier composition has built the vector; once the
                    // store below runs, every later call goes straight to the Icon.
                    if (icon == null) {
                        // The 24 by 24 viewport equals the 24 dp default size, so path coordinates
                        // map one to one onto dp before the Icon modifier rescales the vector to
                        // 18 dp.
                        val builder = ImageVector.Builder(
                            name = "Filled.Replay",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = false,
                        )
                        val path = PathBuilder()
                        // Absolute and relative commands mix here: from (12,5), verticalLineTo(1)
                        // reaches (12,1), lineTo goes to (7,6), lineToRelative(5,5) lands at
                        // (12,11) and verticalLineTo(7) rises to (12,7).
                        path.moveTo(12f, 5f)
                        path.verticalLineTo(1f)
                        path.lineTo(7f, 6f)
                        path.lineToRelative(5f, 5f)
                        path.verticalLineTo(7f)
                        path.curveToRelative(3.31f, 0f, 6f, 2.69f, 6f, 6f)
                        // reflectiveCurveToRelative mirrors the previous curve's second control
                        // point, so each segment continues smoothly without restating that point.
                        path.reflectiveCurveToRelative(-2.69f, 6f, -6f, 6f)
                        path.reflectiveCurveToRelative(-6f, -2.69f, -6f, -6f)
                        path.horizontalLineTo(4f)
                        path.curveToRelative(0f, 4.42f, 3.58f, 8f, 8f, 8f)
                        path.reflectiveCurveToRelative(8f, -3.58f, 8f, -8f)
                        path.reflectiveCurveToRelative(-3.58f, -8f, -8f, -8f)
                        path.close()
                        // The fill is solid black, but Icon draws it with its own tint, which
                        // defaults to the local content color.
                        builder.addPath(
                            pathData = path.nodes,
                            pathFillType = DefaultFillType,
                            fill = SolidColor(Color.Black),
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Bevel,
                        )
                        icon = builder.build()
                        // The vector is stored in the shared cache, so other instances with
                        // variant 2 reuse this same ImageVector.
                        cachedReplayIcon = icon
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(modifier = Modifier.width(theme.spacing * 0.5f))
                    Text(
                        text = "RESET",
                        fontSize = theme.labelTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // The Build layout has the larger 20 dp icon and full theme spacing, and it is the
                // only branch that uses theme.actionTextSize.
                3 -> {
                    // The vector is built once and kept in a shared cache
                    var icon = cachedBuildIcon
                    if (icon == null) {
                        val builder = ImageVector.Builder(
                            name = "Filled.Build",
                            defaultWidth = 24.dp,
                            defaultHeight = 24.dp,
                            viewportWidth = 24f,
                            viewportHeight = 24f,
                            autoMirror = false,
                        )
                        val path = PathBuilder()
                        // From (22.7,19), lineToRelative(-9.1,-9.1) lands at (13.6,9.9); each
                        // later curveToRelative is measured from wherever the previous command
                        // ended.
                        path.moveTo(22.7f, 19f)
                        path.lineToRelative(-9.1f, -9.1f)
                        path.curveToRelative(0.9f, -2.3f, 0.4f, -5f, -1.5f, -6.9f)
                        path.curveToRelative(-2f, -2f, -5f, -2.4f, -7.4f, -1.3f)
                        path.lineTo(9f, 6f)
                        path.lineTo(6f, 9f)
                        path.lineTo(1.6f, 4.7f)
                        // This absolute curve ends at (2.9,12.1) no matter where the preceding
                        // relative steps left the pen.
                        path.curveTo(0.4f, 7.1f, 0.9f, 10.1f, 2.9f, 12.1f)
                        path.curveToRelative(1.9f, 1.9f, 4.6f, 2.4f, 6.9f, 1.5f)
                        path.lineToRelative(9.1f, 9.1f)
                        path.curveToRelative(0.4f, 0.4f, 1f, 0.4f, 1.4f, 0f)
                        path.lineToRelative(2.3f, -2.3f)
                        path.curveToRelative(0.5f, -0.4f, 0.5f, -1.1f, 0.1f, -1.4f)
                        path.close()
                        builder.addPath(
                            pathData = path.nodes,
                            pathFillType = DefaultFillType,
                            fill = SolidColor(Color.Black),
                            strokeLineCap = StrokeCap.Butt,
                            strokeLineJoin = StrokeJoin.Bevel,
                        )
                        icon = builder.build()
                        // The vector is cached here as well, so only the first composition of
                        // variant 3 pays for building the path.
                        cachedBuildIcon = icon
                    }
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                    )
                    Spacer(modifier = Modifier.width(theme.spacing))
                    Text(
                        text = "BUILD JALVEDOR",
                        fontSize = theme.actionTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Text-only layouts emit no icon or spacer and use buttonTextSize instead of
                // labelTextSize.
                4 -> {
                    Text(
                        text = "CANCEL",
                        fontSize = theme.buttonTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                }

                else -> {
                    // This branch catches every variant above 4 and any negative value, so an
                    // out-of-range variant shows UPGRADE instead of failing.
                    Text(
                        text = "UPGRADE",
                        fontSize = theme.buttonTextSize,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
    }
}
