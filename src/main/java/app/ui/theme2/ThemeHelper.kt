package app.ui.theme2

import android.content.Context
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.window.Dialog

import app.theme.AppColors
import app.theme.AppThemeKt.LocalScreenConfig

import sorting.ComparatorWrapper

import com.google.common.base.VerifyException
import com.misavo.tips.R
import com.misavo.tips.presentation.debug.DebugUpdateContent
import com.misavo.tips.presentation.debug.ComposableSingletons as DebugSingletons
import com.misavo.tips.presentation.splash.composables.DownloadProgressLambda
import com.misavo.tips.presentation.splash.composables.ComposableSingletonsDownloadProgressDialog
import com.misavo.tips.ui.components.ComponentLambda
import com.misavo.tips.ui.components.ContentCard

import dagger.MembersInjector

/**
 * Utility class for managing Material Components themes and validating theme-related attributes.
 *
 *
 * This class provides methods to check if a specific theme is defined in the app's theme, retrieve
 * theme-related attributes, and validate that certain attributes are present in the current theme.
 */
abstract class ThemeHelper : MembersInjector<Any> {
    companion object {

        @JvmField
        val colorPrimaryAttrs: IntArray = intArrayOf(R.attr.colorPrimary)

        @JvmField
        val colorPrimaryVariantAttrs: IntArray = intArrayOf(R.attr.colorPrimaryVariant)

        @JvmField
        val cache = ComparatorWrapper(4)

        /**
         * glowIntensity starts at 1.0f and isCritical starts at true. Both are remembered across
         * recompositions and handed to DebugUpdateContent, so any change the content makes
         * survives recomposition.
         */
        @JvmStatic
        @Composable
        fun DebugUpdateDialog(
            onCreateUpdate: nb.e_2,
            onRemoveUpdate: () -> Unit,
            onCheckUpdate: () -> Unit,
        ) {
            rememberCoroutineScope()
            val glowIntensity = remember { mutableFloatStateOf(1.0f) }
            val isCritical = remember { mutableStateOf(true) }

            // The top bar is a fixed lambda. Only the body receives the callbacks, and it is
            // invoked with the Scaffold's padding.
            Scaffold(
                topBar = DebugSingletons.DebugUpdateActivityKt.lambda_2
            ) { paddingValues ->
                // The compiled-form content takes the update callback as (Int, Boolean) -> Unit.
                DebugUpdateContent(
                    onCreateUpdate as (Int, Boolean) -> Unit,
                    onRemoveUpdate,
                    onCheckUpdate,
                    glowIntensity,
                    isCritical
                ).invoke(paddingValues, androidx.compose.runtime.r_2(androidx.compose.runtime.currentComposer), 0)
            }
        }

        @JvmStatic
        @Composable
        fun DownloadProgressDialog(percentage: Int) {
            // onDismissRequest is empty, so a back press or outside tap does not close this
            // dialog. It stays until the caller stops composing it. The percentage only reaches
            // the text slot, while the title is a fixed lambda.
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {},
                dismissButton = null,
                title = ComposableSingletonsDownloadProgressDialog.`lambda-2`,
                text = DownloadProgressLambda(percentage)
            )
        }

        @JvmStatic
        @Composable
        fun ContactSupportDialog(
            email: String,
            onDismiss: () -> Unit,
            onContactSupport: () -> Unit,
            visible: Boolean = true
        ) {
            // remember has no keys, so the gradient is built once when this call enters
            // composition. A later change to AppColors is not picked up until the dialog leaves
            // and re-enters composition.
            val errorBrush = remember {
                Brush.verticalGradient(
                    colors = listOf(
                        AppColors.errorContainer.copy(alpha = 0.7f),
                        AppColors.errorContainer.copy(alpha = 0.3f)
                    )
                )
            }
            val errorTextBrush = remember {
                Brush.linearGradient(
                    colors = listOf(
                        AppColors.error,
                        AppColors.error.copy(alpha = 0.8f)
                    )
                )
            }

            // Entering fades in over 300 ms while sliding with a bouncy, low-stiffness spring.
            // Leaving fades out over 200 ms while sliding for 250 ms, so the fade ends before the
            // slide does.
            AnimatedVisibility(
                visible = visible,
                enter = fadeIn(animationSpec = tween(300)) +
                        slideInVertically(
                            animationSpec = spring(
                                dampingRatio = Spring.DampingRatioMediumBouncy,
                                stiffness = Spring.StiffnessLow
                            ),
                            initialOffsetY = ComponentLambda.HALVE as (Int) -> Int
                        ),
                exit = fadeOut(animationSpec = tween(200)) +
                        slideOutVertically(
                            animationSpec = tween(250),
                            targetOffsetY = ComponentLambda.HALVE_SECOND as (Int) -> Int
                        )
            ) {
                ContactSupportCard(onDismiss, errorBrush, email, onContactSupport)
            }
        }

        /** A message with two actions: [onDismiss] closes it, [onAction] goes on (the login screen's error). */
        @JvmStatic
        @Composable
        fun MessageDialog(message: String, onDismiss: () -> Unit, onAction: () -> Unit) {
            // Tapping outside and pressing Close both call onDismiss; only Subscribe calls
            // onAction. The button labels are fixed strings rather than resources.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { androidx.compose.material3.TextButton(onClick = onAction) { androidx.compose.material3.Text("Subscribe") } },
                dismissButton = { androidx.compose.material3.TextButton(onClick = onDismiss) { androidx.compose.material3.Text("Close") } },
                text = { androidx.compose.material3.Text(message) }
            )
        }

        @JvmStatic
        @Composable
        fun ExpiredContent(visible: Boolean, onDismiss: () -> Unit, onRemoveExpired: () -> Unit) {
            // When visible becomes false, the Dialog is simply dropped from composition, with no
            // exit animation.
            if (visible) {
                Dialog(onDismissRequest = onDismiss) {
                    ContentCard(onDismiss, onRemoveExpired)
                }
            }
        }

        /**
         * onConfirm defaults to onDismiss, so a caller passing one callback gets the same action
         * whether the user confirms or dismisses.
         */
        @JvmStatic
        @Composable
        fun DismissableContainer(
            onDismiss: () -> Unit,
            onConfirm: () -> Unit = onDismiss
        ) {
            // The screen configuration is read in the caller's composition and passed explicitly
            // into the dialog content.
            val screenConfig = LocalScreenConfig.current
            Dialog(onDismissRequest = onDismiss) {
                DismissDialogContent(screenConfig, onDismiss, onConfirm)
            }
        }

        // Freezes the builder; an empty builder yields the shared empty set instead.
        @JvmStatic
        fun build(builder: bb.g_2): bb.g_2 {
            // Calls c() on the builder's backing object and then sets its n flag before any result
            // is chosen.
            val backing = builder.a
            backing.c()
            backing.n = true
            // A builder with size 0 or less is swapped for the shared bb.g_2.b, so callers must
            // not assume the same instance comes back.
            return if (builder.size <= 0) bb.g_2.b else builder
        }

        @JvmStatic
        fun stabilize(
            context: Context,
            originalSet: AttributeSet?,
            defStyleAttr: Int,
            defStyle: Int
        ) {
            // Only one flag is read here, from index 1 with a default of false, so the array is
            // recycled immediately afterwards.
            val lastDefStyleAttr = context.obtainStyledAttributes(originalSet, b7.a.F, defStyleAttr, defStyle)
            
            val isEnabled = lastDefStyleAttr.getBoolean(1, false)
            lastDefStyleAttr.recycle()
            
            if (isEnabled) {
                val temp = TypedValue()
                val hasTheme = context.getTheme()
                val hasFound = hasTheme.resolveAttribute(com.misavo.tips.R.attr.isMaterialTheme, temp, true)
                
                // The colorPrimaryVariant check runs only when isMaterialTheme is missing, or when
                // it resolves with type 18 and data 0. For example, a theme that sets
                // isMaterialTheme to true skips it.
                if (!hasFound || (temp.type == 18 && temp.data == 0)) {
                    checkStyleRequirement(context, colorPrimaryVariantAttrs, "Theme.MaterialComponents")
                }
            }
            
            checkStyleRequirement(context, colorPrimaryAttrs, "Theme.AppCompat")
        }

        // Only enforced when the text appearance check is switched on for the component.
        @JvmStatic
        fun checkTextAppearance(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ) {
            val themeArray = context.obtainStyledAttributes(set, b7.a.F, defStyleAttr, defStyleRes)
            // Index 2 of b7.a.F switches the check on, and the array is recycled on this early
            // exit so it is never leaked.
            if (!themeArray.getBoolean(2, false)) {
                themeArray.recycle()
                return
            }
            var validTextAppearance = false
            // When indices are given, every listed index in attrs must resolve to a resource id.
            // For example, with indices 0 and 3 and attrs[3] unset, getResourceId returns -1, all
            // fails and the exception is thrown. With no indices, index 0 of b7.a.F is consulted
            // instead.
            if (textAppearanceResIndices.isNotEmpty()) {
                val array = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
                validTextAppearance = textAppearanceResIndices.all { array.getResourceId(it, -1) != -1 }
                array.recycle()
            } else if (themeArray.getResourceId(0, -1) != -1) {
                validTextAppearance = true
            }
            // Both arrays are recycled before the possible throw.
            themeArray.recycle()
            if (!validTextAppearance) {
                throw IllegalArgumentException("This component requires that you specify a valid TextAppearance attribute. Update your app theme to inherit from Theme.MaterialComponents (or a descendant).")
            }
        }

        @JvmStatic
        fun checkStyleRequirement(context: Context, attrs: IntArray, themeName: String) {
            // No AttributeSet is passed, so only values coming from the theme count. The first
            // missing attribute recycles the array and throws.
            val array = context.obtainStyledAttributes(attrs)
            for (index in attrs.indices) {
                if (!array.hasValue(index)) {
                    array.recycle()
                    throw IllegalArgumentException(
                        "The style on this component requires your app theme to be " + themeName + " (or a descendant)."
                    )
                }
            }
            array.recycle()
        }

        @JvmStatic
        fun createFailure(exception: Throwable): za.k_2 {
            return za.k_2(exception)
        }

        @JvmStatic
        fun getTextViewsWithText(toolbar: Toolbar, text: CharSequence?): ArrayList<TextView> {
            val list = ArrayList<TextView>()
            for (i in 0 until toolbar.childCount) {
                val childAt = toolbar.getChildAt(i)
                if (childAt is TextView) {
                    if (TextUtils.equals(childAt.text, text)) {
                        list.add(childAt)
                    }
                }
            }
            return list
        }

        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Adjustment needs API 31, and is skipped when fontWeightAdjustment is Int.MAX_VALUE
            // or 0. For example, weight 400 with +300 gives 700, while weight 700 with +700 gives
            // 1400, which is clamped to 1000.
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                    typeface.isItalic
                )
            }
            // null means no adjusted typeface was made, so the caller keeps the original.
            return null
        }

        @JvmStatic
        fun obtainStyledAttributes(
            context: Context,
            set: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int,
            defStyleRes: Int,
            vararg textAppearanceResIndices: Int
        ): TypedArray {
            // Both checks throw before the returned array is obtained, so a failure leaves nothing
            // to recycle. On success the caller owns the returned TypedArray and must recycle it.
            stabilize(context, set, defStyleAttr, defStyleRes)
            checkTextAppearance(context, set, attrs, defStyleAttr, defStyleRes, *textAppearanceResIndices)
            return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes)
        }

        @JvmStatic
        fun resolveThemeAttribute(attributeResId: Int, context: Context): TypedValue? {
            val value = TypedValue()
            // resolveRefs is true, so references are followed to their final value. null means the
            // theme does not define the attribute.
            if (context.getTheme().resolveAttribute(attributeResId, value, true)) {
                return value
            }
            return null
        }

        @JvmStatic
        fun getThemeBoolean(
            context: Context,
            attributeResId: Int,
            defaultValue: Boolean
        ): Boolean {
            val value = resolveThemeAttribute(attributeResId, context)
            // A value resolved with any type other than 18 falls back to defaultValue. For
            // example, an attribute set to a color returns the default.
            return if (value != null && value.type == 18) {
                value.data != 0
            } else {
                defaultValue
            }
        }

        @JvmStatic
        fun requireThemeAttribute(
            context: Context,
            attributeResId: Int,
            componentName: String
        ): TypedValue {
            // The message lambda runs only when resolution fails. It names the attribute by its
            // full resource name and the message is wrapped in IllegalArgumentException.
            return requireNotNull(
                resolveThemeAttribute(
                    attributeResId,
                    context
                )
            ) {
                String.format(
                    ("%1\$s requires a value for the %2\$s attribute to be set in your app theme. You"
                            + " can either set the attribute in your theme or update your theme to inherit from"
                            + " Theme.MaterialComponents (or a descendant)."),
                    componentName,
                    context.getResources().getResourceName(attributeResId)
                )
            }
        }

        @JvmStatic
        fun singletonSetOf(element: Any?): Set<Any?> {
            return java.util.Collections.singleton(element)
        }

        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            // Zero elements return emptySet() and one returns an immutable singleton. Two or more
            // go into a LinkedHashSet that keeps first-seen order and drops repeats, so setOf(a,
            // b, a) gives a and then b.
            var result: Set<Any?> = emptySet()
            if (elements.isNotEmpty()) {
                result = if (elements.size == 1) {
                    singletonSetOf(elements[0])
                } else {
                    elements.toCollection(LinkedHashSet(s7.a.q0(elements.size)))
                }
            }
            return result
        }

        @JvmStatic
        fun throwIfFailure(value: Any?) {
            // Values that are not a za.k_2, null included, pass through without effect.
            if (value is za.k_2) {
                throw value.a
            }
        }

        @JvmStatic
        fun verify(reference: Any?, errorMessageTemplate: String?, expression: Boolean) {
            // The message is built from the template and reference only when expression is false,
            // and is then thrown as a Guava VerifyException.
            if (!expression) {
                throw VerifyException(v8.d0_2.y0(errorMessageTemplate, reference))
            }
        }
    }
}
