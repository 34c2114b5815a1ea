/*
 * Renders one booking code as a card, plus a sign-in dialog. The card holds a header with an
 * author label, star rating and like count. Below it come up to three selection outcomes, an odds,
 * picks and stake strip, a status button, and a like, details and share row. BookingCodeCard works
 * out total odds, pick count and won state from the BookingCode, using selection data when the
 * stored totals are not positive, and passes the results to StarRating and the private InfoItem.
 * Likes live in local state that starts from the model and is reset whenever the model's like
 * fields or userId change. SignInPrompt is a separate dialog that only reports clicks through its
 * callbacks.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.misavo.tips.domain.model.BookingCode
import app.theme.AppColors
import app.layout.CardSize
import app.layout.rememberCardSize

/**
 * All clicks leave the card through its callbacks. isLocked only hides the stake amount, so the
 * status button still calls onClaimClick on a locked card.
 */
@Composable
fun BookingCodeCard(
    bookingCode: BookingCode,
    isPast: Boolean,
    onClaimClick: () -> Unit,
    isLocked: Boolean,
    onDetailsClick: () -> Unit = {},
    userId: String? = null,
    isHighlighted: Boolean = false,
    onShareClick: () -> Unit = {}
) {
    // The card size sets the content padding and is passed on to StarRating to choose the star
    // size.
    val cardSize = rememberCardSize()
    // A stored totalOdds is used when it is positive. Otherwise the selection odds are multiplied,
    // starting from 1.0, so odds of 1.5 and 2.0 give 3.0 and an empty selection list gives 1.0.
    val totalOdds = if (bookingCode.totalOdds > 0) bookingCode.totalOdds else 
        bookingCode.selections.fold(1.0) { acc, sel -> acc * sel.odds }
    
    // A numberOfPicks of zero or below falls back to the selection count, and this value also
    // decides the button colour tiers.
    val picksCount = if (bookingCode.numberOfPicks > 0) bookingCode.numberOfPicks else bookingCode.selections.size

    // A code counts as won when success is exactly "yes" (case-sensitive) or when user equals the
    // hard-coded literal; StarRating checks the same literal for its fallback rating.
    val isWon = bookingCode.success == "yes" || bookingCode.user == "JG8A8N6"

    // Past codes never get the won button styling, even when isWon is true, but isWon alone still
    // feeds StarRating.
    val isSuccessful = !isPast && isWon

    // Local like state to handle instant UI updates
    val likeCount = remember { mutableStateOf(bookingCode.likeCount) }
    // remember without keys keeps both values across recompositions, so a tap shows at once. A
    // null userId always starts as not liked.
    val hasLiked = remember { mutableStateOf(userId != null && bookingCode.likedBy.contains(userId)) }

    // Keep the local like state in step with the booking code
    androidx.compose.runtime.LaunchedEffect(bookingCode.likeCount, bookingCode.likedBy, userId) {
        // Whenever likeCount, likedBy or userId change, the effect overwrites the local values,
        // replacing any local toggle with the model's state.
        likeCount.value = bookingCode.likeCount
        hasLiked.value = userId != null && bookingCode.likedBy.contains(userId)
    }

    val borderGradient =
        listOf(
            Color(0xFF6366F1),
            Color(0xFF8B5CF6),
            Color(0xFFA855F7)
        )

    // The border uses the same 12.dp rounded shape as the card, so the gradient stroke follows its
    // corners.
    Card(
        modifier =
            Modifier.fillMaxWidth().border(
                2.dp,
                Brush.linearGradient(borderGradient),
                RoundedCornerShape(12.dp)
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardPaddingUtils.standardCardColors(CardStyle.STANDARD),
        elevation = CardPaddingUtils.standardCardElevation(4.dp)
    ) {
        // The theme primary colour is read once here and shared by the nested rows, the info strip
        // and the button.
        val primaryColor = MaterialTheme.colorScheme.primary
        Column(modifier = CardPaddingUtils.standardContentPadding(cardSize)) {
            // Header Section
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // User strings of 7 or more characters are cut to their first 7, so "ABCDEFGHI"
                // shows "Tips by ABCDEFG". Shorter strings show in full, and an empty one shows
                // "Pro Tips".
                val displayName = if (bookingCode.user.isNotEmpty()) {
                    if (bookingCode.user.length >= 7) "Tips by ${bookingCode.user.substring(0, 7)}" 
                    else "Tips by ${bookingCode.user}"
                } else "Pro Tips"

                Text(
                    text = displayName,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = primaryColor
                )

                // The raw user string and isWon are passed so StarRating can pick a fallback when
                // rating is null.
                StarRating(
                    code = bookingCode.user,
                    isWon = isWon,
                    size = cardSize,
                    rating = bookingCode.rating
                )

                // The header uses SpaceBetween, so this spacer is one more spaced child and widens
                // the gap before the like count.
                Spacer(Modifier.width(8.dp))

                // Like Count with Icon
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Filled.Favorite,
                        contentDescription = "Likes",
                        tint = AppColors.CoralAccent,
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(Modifier.width(4.dp))
                    // The header count reads the same local state as the like button below, so
                    // both change together on a tap.
                    Text(
                        text = likeCount.value.toString(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = AppColors.CoralAccent
                    )
                }
            }

            Spacer(Modifier.height(3.dp))

            // Selections List
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only the first three outcomes are listed, each clipped to one line with an
                // ellipsis.
                bookingCode.selections.take(3).forEach { selection ->
                    Text(
                        text = selection.outcome,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            color = primaryColor
                        ),
                        modifier = Modifier.padding(vertical = 0.5.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // Extra selections are summarised, so five selections show three lines and then
                // "+2 more...".
                if (bookingCode.selections.size > 3) {
                    Text(
                        text = "+${bookingCode.selections.size - 3} more...",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        color = primaryColor.copy(alpha = 0.6f)
                    )
                }
            }

            Spacer(Modifier.height(3.dp))

            // Info Row: Odds | Picks | Stake
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(primaryColor.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
                        .padding(vertical = 2.dp, horizontal = 2.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The format rounds for display only, so 2.456 shows "2.46". It uses the default
                // locale, so the decimal mark can be a comma.
                InfoItem(label = ScreenDispatcher.odds(), value = "%.2f".format(totalOdds), primaryColor = primaryColor)
                
                // These 1.dp boxes act as vertical dividers between the three info items.
                Box(modifier = Modifier.width(1.dp).height(24.dp).background(AppColors.SurfaceLightGreen))
                
                InfoItem(label = ScreenDispatcher.picks(), value = picksCount.toString(), primaryColor = primaryColor)
                
                Box(modifier = Modifier.width(1.dp).height(24.dp).background(AppColors.SurfaceLightGreen))
                
                // A locked card masks the amount. Otherwise possibleWinning is shown, or when it
                // is null, 20 times totalOdds truncated to an Int, so odds of 3.456 give "KES 69".
                InfoItem(
                    label = ScreenDispatcher.stake(),
                    value =
                        if (isLocked) {
                            "KES ****"
                        } else {
                            "KES ${bookingCode.possibleWinning ?: (20.0 * totalOdds).toInt()}"
                        },
                    valueColor = AppColors.StatusWinGreen,
                    primaryColor = primaryColor
                )
            }

            Spacer(Modifier.height(3.dp))

            // Bottom Action Button
            Button(
                onClick = onClaimClick,
                shape = RoundedCornerShape(8.dp),
                colors =
                    ButtonDefaults.buttonColors(
                        containerColor =
                            if (isSuccessful) {
                                // The colour tiers apply only to successful codes: more than 12
                                // picks gives AdBannerGreen, 8 to 12 gives AdBannerYellow, and 7
                                // or fewer gives AdBannerBlue. For example, 10 picks is yellow.
                                when {
                                    picksCount > 12 -> AppColors.AdBannerGreen
                                    picksCount > 7 -> AppColors.AdBannerYellow
                                    else -> AppColors.AdBannerBlue
                                }
                            } else {
                                primaryColor
                            },
                        contentColor = Color.White
                    ),
                modifier = Modifier.fillMaxWidth().height(40.dp),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
            ) {
                // Locale.ROOT keeps upper-casing independent of the device language. Both labels
                // are already upper case, so the text shows unchanged.
                Text(
                    text =
                        (if (isSuccessful) "PLAY WON CODE 🔥" else "CHECK STATUS").uppercase(java.util.Locale.ROOT),
                    fontWeight = FontWeight.Black,
                    fontSize = 13.sp
                )
            }
            
            Spacer(Modifier.height(3.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The toggle only runs for a non-null userId. It flips the flag and then moves the
                // count by one in the new direction, so liking at 4 shows 5 and unliking returns
                // to 4. The change stays local until the effect above runs again.
                Surface(
                    onClick = {
                        if (userId != null) {
                            hasLiked.value = !hasLiked.value
                            likeCount.value = if (hasLiked.value) likeCount.value + 1 else likeCount.value - 1
                        }
                    },
                    modifier = Modifier.height(36.dp).weight(1f),
                    color = if (hasLiked.value) AppColors.CoralAccent.copy(alpha = 0.1f) else Color.Transparent,
                    shape = RoundedCornerShape(8.dp),
                    contentColor = if (hasLiked.value) AppColors.CoralAccent else Color.Gray
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                        // The icon, its tint and the count colour all switch together on hasLiked.
                        Icon(
                            imageVector = if (hasLiked.value) Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
                            contentDescription = "Like",
                            modifier = Modifier.size(16.dp),
                            tint = if (hasLiked.value) AppColors.CoralAccent else Color.Gray
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(
                            text = likeCount.value.toString(),
                            fontSize = 13.sp,
                            color = if (hasLiked.value) AppColors.CoralAccent else Color.Gray,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // All three action surfaces use weight(1f), so they split the row width equally;
                // this one only forwards to onDetailsClick.
                Surface(
                    onClick = onDetailsClick,
                    modifier = Modifier.height(36.dp).weight(1f),
                    color = Color.Black.copy(alpha = 0.05f),
                    shape = RoundedCornerShape(8.dp),
                    contentColor = Color.Gray
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                        Icon(
                            imageVector = ThemeHelper.getDetailsIcon(),
                            contentDescription = "Details",
                            modifier = Modifier.size(16.dp),
                            tint = AppColors.MintPrimary
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(text = "Details", fontSize = 12.sp, color = Color.Gray, fontWeight = FontWeight.Bold)
                    }
                }
                // The share surface only forwards to onShareClick, using one fixed colour for its
                // background, icon and text.
                Surface(
                    onClick = onShareClick,
                    modifier = Modifier.height(36.dp).weight(1f),
                    color = Color(0xFF25D366).copy(alpha = 0.1f),
                    shape = RoundedCornerShape(8.dp),
                    contentColor = Color(0xFF25D366)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                        Icon(
                            imageVector = ThemeHelper.getWhatsAppIcon(),
                            contentDescription = "Share",
                            modifier = Modifier.size(16.dp),
                            tint = Color(0xFF25D366)
                        )
                        Spacer(Modifier.width(6.dp))
                        Text(text = "Share", fontSize = 12.sp, color = Color(0xFF25D366), fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/**
 * Draws five stars for a rating from 0 to 5: whole stars filled, at most one half star, and the
 * rest grey.
 */
@Composable
fun StarRating(
    code: String?,
    isWon: Boolean,
    size: CardSize,
    rating: Double? = null
) {
    // A given rating is clamped to 0..5, so 7.0 shows five stars and -1.0 shows none. Only a null
    // rating uses the fallback: 3 for the hard-coded user, 4.5 for won codes, otherwise 1.
    val calculatedRating =
        rating?.toFloat()?.coerceIn(0f, 5f) ?: when {
            code == "JG8A8N6" -> 3f
            isWon -> 4.5f
            else -> 1.0f
        }

    // Star size depends on the card size
    val starSize =
        when (size) {
            CardSize.SMALL -> 16.dp
            CardSize.MEDIUM -> 18.dp
            CardSize.LARGE -> 20.dp
        }

    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (i in 0 until 5) {
            // Stars with an index below the whole part are full, so 3.7 fills indices 0, 1 and 2.
            val isFullStar = i < calculatedRating.toInt()
            // A fraction of 0.25 or more adds a half star at the next index, and a smaller one is
            // dropped. So 3.2 shows three full stars, and 3.7 shows three full plus one half,
            // never four.
            val isHalfStarNeeded = calculatedRating - calculatedRating.toInt() >= 0.25f

            if (isHalfStarNeeded && i == calculatedRating.toInt()) {
                // The half star stacks a grey full star under a gold one that is clipped to its
                // left half.
                Box(modifier = Modifier.size(starSize)) {
                    Icon(
                        imageVector = ThemeHelper.getStarIcon(),
                        contentDescription = "Half Star",
                        modifier = Modifier.size(starSize),
                        tint = Color.Gray.copy(alpha = 0.3f)
                    )
                    // The clip path starts at the top-left origin and runs to the top middle,
                    // bottom middle and bottom left, so only the left half of the gold star shows.
                    // The lambda's size shadows the function's size parameter.
                    Icon(
                        imageVector = ThemeHelper.getStarIcon(),
                        contentDescription = "Half Star Filled",
                        modifier = Modifier
                            .size(starSize)
                            .clipToBounds()
                            .clip(androidx.compose.foundation.shape.GenericShape { size, _ ->
                                lineTo(size.width / 2, 0f)
                                lineTo(size.width / 2, size.height)
                                lineTo(0f, size.height)
                                close()
                            }),
                        tint = Color(0xFFFFD700)
                    )
                }
            } else {
                Icon(
                    imageVector = ThemeHelper.getStarIcon(),
                    contentDescription = if (isFullStar) "Filled Star" else "Empty Star",
                    modifier = Modifier.size(starSize),
                    tint = if (isFullStar) Color(0xFFFFD700) else Color.Gray.copy(alpha = 0.3f)
                )
            }
        }
    }
}

/**
 * Shows a small label above a bold value. Color.Unspecified means no override, so the value falls
 * back to primaryColor; only the stake item passes its own colour.
 */
@Composable
private fun InfoItem(
    label: String,
    value: String,
    valueColor: Color = Color.Unspecified,
    primaryColor: Color
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = label,
            fontSize = 10.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Medium
        )
        Spacer(Modifier.height(4.dp))
        Text(
            text = value,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = if (valueColor != Color.Unspecified) valueColor else primaryColor
        )
    }
}

/**
 * Shows an empty Dialog whose dismiss request calls onDismiss.
 */
@Composable
fun DismissibleSheet(onDismiss: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
    }
}

/**
 * Both the dialog's own dismiss and "Maybe later" call onDismiss. The sign-in button only calls
 * onSignInClick, so the caller must hide the prompt itself.
 */
@Composable
fun SignInPrompt(
    onDismiss: () -> Unit,
    onSignInClick: () -> Unit
) {
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(18.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // A null contentDescription marks the lock icon as decorative for accessibility
            // services.
            Icon(
                imageVector = Icons.Default.Lock,
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            Text(
                text = ScreenDispatcher.premium(),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.Bold,
                color = MaterialTheme.colorScheme.onSurface
            )
            Text(
                text =
                    ScreenDispatcher.pleaseSignInPlayBookingCodesThisExclusiveContent(),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
            Button(
                onClick = onSignInClick,
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(ScreenDispatcher.signInNow())
            }
            TextButton(onClick = onDismiss) {
                Text(ScreenDispatcher.maybeLater())
            }
        }
    }
}
