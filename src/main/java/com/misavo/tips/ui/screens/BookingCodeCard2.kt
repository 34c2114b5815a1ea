/*
 * Draws one booking-code card as a Compose column and takes every padding, font size and icon size
 * from the CardSize it is given. The card stacks four bands in order. A header shows the code,
 * masked or in full, with a star rating, up to three badges and a button at the right. A divider
 * follows, then a row with the selection count, a bouncing like button and the total odds, and
 * last a footer with the poster's title and a formatted creation date. The locked, free and
 * canClaim flags together decide which code view, button colour, button label and pulse animation
 * appear. Like taps go through a LikeClickHandler that receives the shared likedState and
 * likeCountState, and those same states set the like button's colour and count.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.domain.model.BookingCode
import extras.listIcon
import glyphs.lockIcon
import app.theme.AppColors
import app.layout.CardSize
import widgets.timeIcon

/**
 * Holds every input for one card as constructor values, so a caller builds an instance and hands
 * it to a column as its content; all drawing happens in invoke. likedState and likeCountState are
 * mutable states owned by the caller. They are read here for the like colour and count and passed
 * on to the click handler, so a new value written into them shows on the next recomposition
 * without building a new card.
 */
class BookingCodeCard2(
    val size: CardSize,
    val canClaim: Boolean,
    val locked: Boolean,
    val free: Boolean,
    val onClick: () -> Unit,
    val code: BookingCode,
    val key: String,
    val liked: Boolean,
    val onLike: () -> Unit,
    val onToggle: () -> Unit,
    val selectionCount: Int,
    val likedState: MutableState<Boolean>,
    val likeCountState: MutableState<Int>,
    val totalOdds: Double
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Runs as the content of a ColumnScope and rebuilds the whole card on each composition from
     * the constructor values. The three infinite transitions inside are remembered per call site,
     * so each keeps running across recompositions for as long as its branch stays in the tree.
     */
    @Composable
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Outer padding on all four sides grows by 2 dp per size step: SMALL 10, MEDIUM 12, LARGE
        // 14.
        val cardPadding = when (size) {
            CardSize.SMALL -> 10.dp
            CardSize.MEDIUM -> 12.dp
            CardSize.LARGE -> 14.dp
        }
        // Fills the full width so the SpaceBetween rows below can push their last child against
        // the right edge.
        Column(
            modifier = Modifier.fillMaxWidth().padding(cardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom,
                    content = {
                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                Text(
                                    text = "BOOKING CODE",
                                    style = MaterialTheme.typography.labelSmall,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = when (size) {
                                        // The label grows by 1 sp per card size, from 9 sp on
                                        // SMALL to 11 sp on LARGE.
                                        CardSize.SMALL -> 9.sp
                                        CardSize.MEDIUM -> 10.sp
                                        CardSize.LARGE -> 11.sp
                                    },
                                    color = Color(4294916912L)
                                )
                                Spacer(
                                    modifier = Modifier.height(
                                        when (size) {
                                            // Gap between the label and the code line, 2 to 4 dp
                                            // by size.
                                            CardSize.SMALL -> 2.dp
                                            CardSize.MEDIUM -> 3.dp
                                            CardSize.LARGE -> 4.dp
                                        }
                                    )
                                )
                                if (!locked && !free) {
                                    // Masked view, used only when the card is neither locked nor
                                    // free; every other mix of the two flags takes the full-code
                                    // branch in the else below.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Row(
                                                horizontalArrangement = Arrangement.spacedBy(
                                                    space = when (size) {
                                                        // Spacing between the first character and each lock
                                                        // icon, and between the icons themselves.
                                                        CardSize.SMALL -> 2.dp
                                                        CardSize.MEDIUM -> 3.dp
                                                        CardSize.LARGE -> 4.dp
                                                    }
                                                ),
                                                verticalAlignment = Alignment.CenterVertically,
                                                content = {
                                                    // Only the first character is shown, the rest is hidden behind lock icons
                                                    Text(
                                                        text = code.code.take(1),
                                                        style = MaterialTheme.typography.titleLarge.copy(
                                                            fontFamily = FontFamily.Monospace
                                                        ),
                                                        fontWeight = FontWeight.Bold,
                                                        fontSize = when (size) {
                                                            // These are the same sizes as the full-code text in
                                                            // the other branch, so both views use one text size
                                                            // per card size.
                                                            CardSize.SMALL -> 14.sp
                                                            CardSize.MEDIUM -> 18.sp
                                                            CardSize.LARGE -> 20.sp
                                                        },
                                                        color = Color(4278245887L)
                                                    )
                                                    repeat(
                                                        times = 6,
                                                        action = {
                                                            Icon(
                                                                imageVector = lockIcon(),
                                                                contentDescription = "Locked",
                                                                tint = Color(4278245887L),
                                                                modifier = Modifier.size(
                                                                    when (size) {
                                                                        // Lock icons run from 12 to 18 dp, close to the text
                                                                        // size of the matching card. Exactly six follow the
                                                                        // first character whatever the real length of the
                                                                        // code is, so the masked width does not reveal it.
                                                                        CardSize.SMALL -> 12.dp
                                                                        CardSize.MEDIUM -> 16.dp
                                                                        CardSize.LARGE -> 18.dp
                                                                    }
                                                                )
                                                            )
                                                        }
                                                    )
                                                }
                                            )
                                            Row(
                                                horizontalArrangement = Arrangement.spacedBy(space = 2.dp),
                                                verticalAlignment = Alignment.CenterVertically,
                                                content = {
                                                    Text(
                                                        text = "Rating",
                                                        color = Color(4294956800L),
                                                        fontSize = when (size) {
                                                            // Only SMALL shrinks the Rating label, to 8 sp;
                                                            // MEDIUM and LARGE both fall into else and use 10
                                                            // sp.
                                                            CardSize.SMALL -> 8.sp
                                                            else -> 10.sp
                                                        },
                                                        fontWeight = FontWeight.Bold,
                                                        style = MaterialTheme.typography.labelMedium
                                                    )
                                                    StarRating(
                                                        userId = this@BookingCodeCard2.code.user,
                                                        isCurrentUserBooking = this@BookingCodeCard2.code.bot == "yes" || this@BookingCodeCard2.code.user == "JG8A8N6",
                                                        size = this@BookingCodeCard2.size,
                                                        rating = this@BookingCodeCard2.code.rating
                                                    )
                                                }
                                            )
                                        }
                                    )
                                } else {
                                    // Full-code view for locked or free cards: the whole code
                                    // stays on one line and is cut with an ellipsis when it runs
                                    // out of width.
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.SpaceBetween,
                                        verticalAlignment = Alignment.CenterVertically,
                                        content = {
                                            Text(
                                                text = this@BookingCodeCard2.code.code,
                                                style = MaterialTheme.typography.titleLarge.copy(
                                                    fontFamily = FontFamily.Monospace
                                                ),
                                                fontWeight = FontWeight.Bold,
                                                fontSize = when (size) {
                                                    // Font sizes match the masked branch: 14, 18 and 20
                                                    // sp.
                                                    CardSize.SMALL -> 14.sp
                                                    CardSize.MEDIUM -> 18.sp
                                                    CardSize.LARGE -> 20.sp
                                                },
                                                color = Color(4278245887L),
                                                maxLines = 1,
                                                overflow = TextOverflow.Ellipsis
                                            )
                                            Row(
                                                horizontalArrangement = Arrangement.spacedBy(
                                                    space = 2.dp
                                                ),
                                                verticalAlignment = Alignment.CenterVertically,
                                                content = {
                                                    Text(
                                                        text = "Rating",
                                                        color = Color(4294956800L),
                                                        fontSize = when (size) {
                                                            // Same Rating label and StarRating call as the
                                                            // masked branch, so the rating shows in both views.
                                                            // isCurrentUserBooking is true when code.bot is
                                                            // exactly "yes" or code.user equals the fixed user
                                                            // string, the same test that gates the indicator
                                                            // badge below.
                                                            CardSize.SMALL -> 8.sp
                                                            else -> 10.sp
                                                        },
                                                        fontWeight = FontWeight.Bold,
                                                        style = MaterialTheme.typography.labelMedium
                                                    )
                                                    StarRating(
                                                        userId = this@BookingCodeCard2.code.user,
                                                        isCurrentUserBooking = this@BookingCodeCard2.code.bot == "yes" || this@BookingCodeCard2.code.user == "JG8A8N6",
                                                        size = this@BookingCodeCard2.size,
                                                        rating = this@BookingCodeCard2.code.rating
                                                    )
                                                }
                                            )
                                        }
                                    )
                                }
                                Spacer(
                                    modifier = Modifier.height(
                                        height = 8.dp
                                    )
                                )
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                                    verticalAlignment = Alignment.CenterVertically,
                                    content = {
                                        Box(
                                            modifier = Modifier.weight(1f),
                                            contentAlignment = Alignment.Center,
                                            content = {
                                                if (code.user.length > 0) {
                                                    // First badge slot, filled only when code.user has
                                                    // at least one character. With an empty user the Box
                                                    // still takes its weighted third of the row, so the
                                                    // other two badges keep their positions.
                                                    Surface(
                                                        shape = RoundedCornerShape(size = 6.dp),
                                                        color = Color(4287323382L),
                                                        modifier = Modifier.shadow(
                                                            elevation = 2.dp,
                                                            shape = RoundedCornerShape(size = 6.dp)
                                                        ),
                                                        content = {
                                                            BookingCodeContent(
                                                                size = size,
                                                                code = code
                                                            )
                                                        }
                                                    )
                                                }
                                            }
                                        )
                                        Box(
                                            modifier = Modifier.weight(1f),
                                            contentAlignment = Alignment.Center,
                                            content = {
                                                if (code.bot == "yes" || code.user == "JG8A8N6") {
                                                    // Second badge slot shows SelectedIndicator on black
                                                    // under the same bot-or-fixed-user test passed to
                                                    // StarRating; the comparison with "yes" is
                                                    // case-sensitive, so "Yes" does not match.
                                                    Surface(
                                                        shape = RoundedCornerShape(size = 6.dp),
                                                        color = Color.Black,
                                                        modifier = Modifier.shadow(
                                                            elevation = 2.dp,
                                                            shape = RoundedCornerShape(size = 6.dp)
                                                        ),
                                                        content = {
                                                            SelectedIndicator(
                                                                size = size
                                                            )
                                                        }
                                                    )
                                                }
                                            }
                                        )
                                        Box(
                                            modifier = Modifier.weight(1f),
                                            contentAlignment = Alignment.Center,
                                            content = {
                                                if (free) {
                                                    // This transition is created only inside the free
                                                    // branch, so it exists and runs only while the card
                                                    // is free, and it leaves composition once free turns
                                                    // false.
                                                    val infiniteTransition = rememberInfiniteTransition(label = "freePulsate")
                                                    // Scale swings between 0.95 and 1.05 at 800 ms each
                                                    // way with Reverse, so one full grow-and-shrink
                                                    // cycle takes 1600 ms.
                                                    val scale by infiniteTransition.animateFloat(
                                                        initialValue = 0.95f,
                                                        targetValue = 1.05f,
                                                        animationSpec = infiniteRepeatable(
                                                            animation = tween(
                                                                durationMillis = 800,
                                                                easing = FastOutSlowInEasing
                                                            ),
                                                            repeatMode = RepeatMode.Reverse
                                                        ),
                                                        label = "freeScale"
                                                    )
                                                    // scale comes before shadow in the chain, so the
                                                    // scaled layer wraps the shadow and the badge and
                                                    // its shadow pulse together.
                                                    Surface(
                                                        shape = RoundedCornerShape(size = 6.dp),
                                                        color = Color(4294929205L),
                                                        modifier = Modifier
                                                            .scale(scale = scale)
                                                            .shadow(
                                                                elevation = 3.dp,
                                                                shape = RoundedCornerShape(size = 6.dp)
                                                            ),
                                                        content = {
                                                            FreeBadgeContent(size = size)
                                                        }
                                                    )
                                                }
                                            }
                                        )
                                    }
                                )
                            }
                        )
                        Spacer(
                            modifier = Modifier.width(
                                width = 12.dp
                            )
                        )
                        if (canClaim && (locked || free)) {
                            // Claim path, taken when canClaim is true and the card is locked or
                            // free. It never pulses, always uses the same container colour and
                            // shows ButtonLabelContent; both button paths fire the same onClick.
                            Button(
                                onClick = onClick,
                                shape = RoundedCornerShape(size = 8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = Color(4279286145L)
                                ),
                                contentPadding = PaddingValues(
                                    horizontal = when (size) {
                                        // Horizontal padding is 12, 14 or 16 dp by size, the same
                                        // table as the other button path, so the button keeps its
                                        // footprint when the branch switches.
                                        CardSize.SMALL -> 12.dp
                                        CardSize.MEDIUM -> 14.dp
                                        CardSize.LARGE -> 16.dp
                                    },
                                    vertical = when (size) {
                                        // Vertical padding is 6, 7 or 8 dp by size.
                                        CardSize.SMALL -> 6.dp
                                        CardSize.MEDIUM -> 7.dp
                                        CardSize.LARGE -> 8.dp
                                    }
                                ),
                                content = {
                                    ButtonLabelContent(
                                        size = this@BookingCodeCard2.size
                                    )
                                }
                            )
                        } else {
                            // Fallback path, reached when canClaim is false or when the card is
                            // neither locked nor free. The transition is created here in every
                            // case, even when its target keeps it flat.
                            val infiniteTransition = rememberInfiniteTransition(label = "lockPulse")
                            // Animates from 1 to the chosen target and back, 800 ms each way.
                            val scale by infiniteTransition.animateFloat(
                                initialValue = 1f,
                                targetValue = if (!locked && !free) {
                                    // Only the open case, neither locked nor free, gets a real
                                    // pulse, up to 1.1, that is 10% larger.
                                    1.1f
                                } else {
                                    // A target equal to the initial value of 1 keeps the animated
                                    // value at a constant 1, so locked or free cards on this path
                                    // show no pulse.
                                    1f
                                },
                                animationSpec = infiniteRepeatable(
                                    animation = tween(
                                        durationMillis = 800,
                                        easing = FastOutSlowInEasing
                                    ),
                                    repeatMode = RepeatMode.Reverse
                                ),
                                label = "lockScale"
                            )
                            Button(
                                onClick = onClick,
                                shape = RoundedCornerShape(size = 8.dp),
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = if (free) {
                                        // Free cards on this path use the same colour value as the
                                        // claim button, even when canClaim is false.
                                        Color(4279286145L)
                                    } else {
                                        // Silver covers locked cards without canClaim and open
                                        // cards.
                                        AppColors.silver
                                    }
                                ),
                                contentPadding = PaddingValues(
                                    horizontal = when (size) {
                                        // Same padding table as the claim path: 12, 14 or 16 dp by
                                        // size.
                                        CardSize.SMALL -> 12.dp
                                        CardSize.MEDIUM -> 14.dp
                                        CardSize.LARGE -> 16.dp
                                    },
                                    vertical = when (size) {
                                        // Vertical padding is again 6, 7 or 8 dp.
                                        CardSize.SMALL -> 6.dp
                                        CardSize.MEDIUM -> 7.dp
                                        CardSize.LARGE -> 8.dp
                                    }
                                ),
                                modifier = if (!locked && !free) {
                                    // The scale is attached only in the open case, the only case
                                    // whose animation moves away from 1.
                                    Modifier.scale(scale = scale)
                                } else {
                                    Modifier
                                },
                                content = {
                                    ClaimButtonContent(
                                        isLocked = this@BookingCodeCard2.locked,
                                        isFree = this@BookingCodeCard2.free,
                                        size = this@BookingCodeCard2.size
                                    )
                                }
                            )
                        }
                    }
                )
                Spacer(
                    modifier = Modifier.height(
                        when (size) {
                            // Space above the divider, 6 to 8 dp by size.
                            CardSize.SMALL -> 6.dp
                            CardSize.MEDIUM -> 7.dp
                            CardSize.LARGE -> 8.dp
                        }
                    )
                )
                HorizontalDivider(
                    color = Color.Black.copy(alpha = 0.1f)
                )
                Spacer(
                    modifier = Modifier.height(
                        when (size) {
                            // The same gap below the divider keeps it centred between the header
                            // and the stats row.
                            CardSize.SMALL -> 6.dp
                            CardSize.MEDIUM -> 7.dp
                            CardSize.LARGE -> 8.dp
                        }
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(space = 6.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            content = {
                                Icon(
                                    imageVector = listIcon(),
                                    contentDescription = "Selections",
                                    tint = AppColors.error,
                                    modifier = Modifier.size(
                                        size = 18.dp
                                    )
                                )
                                Text(
                                    text = "${this@BookingCodeCard2.selectionCount} ${if (this@BookingCodeCard2.selectionCount == 1) "Selection" else "Selections"}",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = AppColors.surface,
                                    fontWeight = FontWeight.Normal
                                )
                            }
                        )
                        val infiniteTransition = rememberInfiniteTransition(label = "likeBounce")
                        val offsetY by infiniteTransition.animateFloat(
                            initialValue = 0f,
                            targetValue = -8f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(
                                    durationMillis = 800,
                                    easing = FastOutSlowInEasing
                                ),
                                repeatMode = RepeatMode.Reverse
                            ),
                            label = "likeOffsetY"
                        )
                        val color = if (likedState.value) {
                            // The colour follows likedState rather than the liked constructor
                            // value, so a change written through the shared state recolours the
                            // button on the next recomposition.
                            Color(4278245887L)
                        } else {
                            // The unliked colour is drawn at 60% opacity.
                            Color(4278238420L).copy(alpha = 0.6f)
                        }
                        Surface(
                            shape = RoundedCornerShape(size = 8.dp),
                            color = color,
                            onClick = remember(
                                locked,
                                key,
                                free,
                                liked,
                                onLike,
                                onToggle
                            ) {
                                // The handler is remembered with locked, key, free, liked, onLike
                                // and onToggle as keys, so a change in any of them builds a new
                                // handler, while equal keys across recompositions reuse the
                                // existing one. Both state objects are handed over as they are.
                                LikeClickHandler(
                                    locked = locked,
                                    key = key,
                                    free = free,
                                    liked = liked,
                                    onLike = onLike,
                                    onToggle = onToggle,
                                    likedState = likedState,
                                    likeCountState = likeCountState
                                )
                            },
                            modifier = Modifier
                                .shadow(
                                    elevation = 2.dp,
                                    shape = RoundedCornerShape(size = 8.dp)
                                )
                                .offset(
                                    y = offsetY.dp
                                ),
                            content = {
                                LikeIconContent(
                                    likeCountState = likeCountState
                                )
                            }
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End,
                            content = {
                                Text(
                                    text = "Total Odds",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = AppColors.onSurface,
                                    fontSize = 10.sp
                                )
                                Spacer(
                                    modifier = Modifier.height(
                                        height = 2.dp
                                    )
                                )
                                Surface(
                                    shape = RoundedCornerShape(size = 8.dp),
                                    color = AppColors.error,
                                    modifier = Modifier
                                        .shadow(
                                            elevation = 4.dp,
                                            shape = RoundedCornerShape(size = 8.dp)
                                        )
                                        .border(
                                            width = 2.dp,
                                            color = Color.Black.copy(alpha = 0.3f),
                                            shape = RoundedCornerShape(size = 8.dp)
                                        ),
                                    content = {
                                        OddsBarContent(
                                            totalOdds = this@BookingCodeCard2.totalOdds
                                        )
                                    }
                                )
                            }
                        )
                    }
                )
                Spacer(
                    modifier = Modifier.height(
                        height = 6.dp
                    )
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(space = 6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        if (!code.userTitle.isNullOrEmpty()) {
                            // The title and the bullet separator appear only when userTitle is
                            // neither null nor empty; otherwise the row starts directly with the
                            // time icon.
                            Text(
                                text = code.userTitle,
                                style = MaterialTheme.typography.bodySmall,
                                color = Color(4294956800L),
                                fontWeight = FontWeight.Bold
                            )
                            // Bullet separating the title from the time icon and the date.
                            Text(
                                text = "\u2022",
                                style = MaterialTheme.typography.bodySmall,
                                color = Color.Black.copy(alpha = 0.5f)
                            )
                        }
                        Icon(
                            imageVector = timeIcon(),
                            contentDescription = "Time",
                            tint = Color.Black.copy(alpha = 0.5f),
                            modifier = Modifier.size(
                                size = 14.dp
                            )
                        )
                        // Turns "year-month-day" (or with "_") into e.g. "31st May 2024"; other formats are shown as they are
                        val createdOnText = try {
                            // A null or empty generalDate gives "N/A"; any exception thrown while
                            // formatting also falls back to "N/A" through the catch.
                            val rawDate = code.generalDate
                            if (rawDate.isNullOrEmpty()) {
                                "N/A"
                            } else {
                                // Underscores become hyphens before splitting, so a value
                                // separated by underscores yields the same parts as its hyphen
                                // form.
                                val dateParts = rawDate.replace(
                                    oldValue = "_",
                                    newValue = "-"
                                ).split("-")
                                // Only exactly three parts are formatted. A value with two or four
                                // parts, or with no separator at all, goes to the else and is
                                // shown unchanged.
                                if (dateParts.size == 3) {
                                    // The year part is used as text, neither parsed nor checked.
                                    val year = dateParts[0]
                                    val monthResult = dateParts[1].toIntOrNull()
                                    // A month part that is not a number falls back to 1 and so
                                    // prints as January.
                                    val month = monthResult ?: 1
                                    val dayResult = dateParts[2].toIntOrNull()
                                    // A day part that is not a number falls back to 1 and prints
                                    // as "1st".
                                    val day = dayResult ?: 1
                                    val daySuffix = when {
                                        // 11, 12 and 13 are checked first and take "th". After
                                        // that the last digit minus one selects the suffix: 0
                                        // means a last digit of 1, giving "st", 1 gives "nd" and 2
                                        // gives "rd"; any other value gives "th". Traced: 22 % 10
                                        // = 2, minus 1 is 1, so "22nd"; 12 matches the first case
                                        // and becomes "12th"; 23 gives 3 - 1 = 2, so "23rd".
                                        day in 11..13 -> "${day}th"
                                        (day % 10).dec() == 0 -> "${day}st"
                                        (day % 10).dec() == 1 -> "${day}nd"
                                        (day % 10).dec() == 2 -> "${day}rd"
                                        else -> "${day}th"
                                    }
                                    // Index 0 holds January, so the month number is shifted down
                                    // by one before the lookup.
                                    val monthNames = listOf(
                                        "January",
                                        "February",
                                        "March",
                                        "April",
                                        "May",
                                        "June",
                                        "July",
                                        "August",
                                        "September",
                                        "October",
                                        "November",
                                        "December"
                                    )
                                    // getOrNull turns a month outside 1..12, such as 0 or 13, into
                                    // "Unknown" instead of throwing. The result is built as day
                                    // with suffix, month name, then year.
                                    val monthName = monthNames.getOrNull(index = month.dec()) ?: "Unknown"
                                    "$daySuffix $monthName $year"
                                } else {
                                    // The raw value passes through with its underscores intact,
                                    // because the replaced string was used only for splitting.
                                    rawDate
                                }
                            }
                        } catch (e: Exception) {
                            "N/A"
                        }
                        Text(
                            text = "Created on " + createdOnText,
                            style = MaterialTheme.typography.bodySmall,
                            color = Color.Black.copy(alpha = 0.5f)
                        )
                    }
                )
            }
        )
    }
}
