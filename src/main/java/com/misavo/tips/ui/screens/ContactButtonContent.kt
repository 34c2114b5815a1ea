/*
 * Fills a button row in one of two ways. While isLoading is true it emits a single white element
 * sized by window type. Otherwise it emits a centred group: an image, an 8 dp gap and a bold white
 * caption. A test on countryState and paymentEnabledState picks both the image and the two texts,
 * and buttonSize.windowType picks every size. The vector for the non-payment image is built once
 * and then kept in a field shared through f8.c_2.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.misavo.mpesa.ui.UiUtils

import helpers.ComposeHelpers

/**
 * The three MutableState fields are read again on each invocation, so a change to any of them can
 * give a different branch, image or text on the next call.
 */
class ContactButtonContent(val buttonSize: LayoutConfig.ButtonSize, val isLoading: MutableState<Boolean>, val countryState: MutableState<String?>, val paymentEnabledState: MutableState<String?>): Function3<RowScope, androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.n_2, changed: Int) {
        // When (changed and 0x51) equals 16 and composer.H() is true, only composer.W() runs and
        // nothing is emitted. For example, changed = 0x10 reaches the H() test, while changed =
        // 0x11 masks to 17 and takes the full branch.
        if (changed and 0x51 == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            composer.W()
        } else {
            val composerImpl = composer as androidx.compose.runtime.r_2
            if (isLoading.value) {
                composerImpl.c0(-1337804263)
                androidx.compose.material3.e5_2.a(
                    2.dp,
                    0,
                    432,
                    24,
                    Color.White,
                    0L,
                    composerImpl,
                    androidx.compose.foundation.layout.v1_2.n(
                        Modifier,
                        when(buttonSize.windowType) {
                            LayoutConfig.WindowType.COMPACT -> 20.dp
                            LayoutConfig.WindowType.MEDIUM -> 22.dp
                            LayoutConfig.WindowType.EXPANDED -> 24.dp
                        }
                    )
                )
                composerImpl.s(false)
            } else {
                composerImpl.c0(-1336737677)
                val verticalCentre = androidx.compose.ui.b_2.l
                val center = Arrangement.Center
                val dataForTest = Modifier
                val measurePolicy = androidx.compose.foundation.layout.o1_2.a(center, verticalCentre, composerImpl, 54)
                // The hash is read before the node calls below, so the later comparison with R()
                // uses the value from before this group.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val modifier = r5.f_2.O0(composerImpl, dataForTest)
                val nodeFactory = r1.k_2.b
                // Emit the layout node that holds the icon and the label
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.p0()
                }
                // measurePolicy, localMap and modifier are each passed with their own r1.k_2 field
                // (f, e, then d); keep each value paired with its field.
                androidx.compose.runtime.t_2.z(composerImpl, measurePolicy, r1.k_2.f)
                androidx.compose.runtime.t_2.z(composerImpl, localMap, r1.k_2.e)
                val setKeyHash = r1.k_2.g
                // The key-hash update runs only when O is true or R() no longer equals the hash
                // read above.
                if (composerImpl.O || composerImpl.R() != compositeKeyHash) {
                    ComposeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                androidx.compose.runtime.t_2.z(composerImpl, modifier, r1.k_2.d)
                // When the country and payment test holds, the image is whatever eb.h_2.w0()
                // returns. Otherwise it is the vector cached in f8.c_2.k, and the run block builds
                // it only while that field is null.
                val imageVector =
                    if (countryState.value?.let { wb.k_2.S0(it, "Kenya", true) } == true && ScreenStateHelpers.isPaymentEnabled(paymentEnabledState)) eb.h_2.w0() else f8.c_2.k ?: run {
                        val _builder = i1.e_2("Filled.Support", 24.dp, 24.dp, 24.0f, 24.0f, 0L, 0, false, 96)
                        val pathFillType = i1.m_2.c
                        val solidColor = SolidColor(Color.Black)
                        val strokeCap = StrokeCap.Butt
                        val strokeJoin = StrokeJoin.Bevel
                        // The arrayList calls fill the list that i1.e_2.a receives below with
                        // black fill, butt caps and bevel joins; keep the values exactly as
                        // written.
                        val arrayList = UiUtils.createVectorBuilder(12.0f, 2.0f)
                        arrayList.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        arrayList.c(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
                        arrayList.j(10.0f, -4.48f, 10.0f, -10.0f)
                        arrayList.b(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f)
                        arrayList.a()
                        arrayList.h(19.46f, 9.12f)
                        arrayList.g(-2.78f, 1.15f)
                        arrayList.c(-0.51f, -1.36f, -1.58f, -2.44f, -2.95f, -2.94f)
                        arrayList.g(1.15f, -2.78f)
                        arrayList.b(16.98f, 5.35f, 18.65f, 7.02f, 19.46f, 9.12f)
                        arrayList.a()
                        arrayList.h(12.0f, 15.0f)
                        arrayList.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                        arrayList.j(1.34f, -3.0f, 3.0f, -3.0f)
                        arrayList.j(3.0f, 1.34f, 3.0f, 3.0f)
                        arrayList.i(13.66f, 15.0f, 12.0f, 15.0f)
                        arrayList.a()
                        arrayList.h(9.13f, 4.54f)
                        arrayList.g(1.17f, 2.78f)
                        arrayList.c(-1.38f, 0.5f, -2.47f, 1.59f, -2.98f, 2.97f)
                        arrayList.f(4.54f, 9.13f)
                        arrayList.b(5.35f, 7.02f, 7.02f, 5.35f, 9.13f, 4.54f)
                        arrayList.a()
                        arrayList.h(4.54f, 14.87f)
                        arrayList.g(2.78f, -1.15f)
                        arrayList.c(0.51f, 1.38f, 1.59f, 2.46f, 2.97f, 2.96f)
                        arrayList.g(-1.17f, 2.78f)
                        arrayList.b(7.02f, 18.65f, 5.35f, 16.98f, 4.54f, 14.87f)
                        arrayList.a()
                        arrayList.h(14.88f, 19.46f)
                        arrayList.g(-1.15f, -2.78f)
                        arrayList.c(1.37f, -0.51f, 2.45f, -1.59f, 2.95f, -2.97f)
                        arrayList.g(2.78f, 1.17f)
                        arrayList.b(18.65f, 16.98f, 16.98f, 18.65f, 14.88f, 19.46f)
                        arrayList.a()
                        i1.e_2.a(_builder, arrayList.a, pathFillType, solidColor, strokeCap, strokeJoin)
                        val _builderToVector = _builder.b()
                        // Once stored, every later call on the non-payment branch reuses the
                        // vector, in any instance of this class.
                        f8.c_2.k = _builderToVector
                        _builderToVector
                    }
                // The same test chooses the image, this description and the caption, so the texts
                // pair up: "M-Pesa" with "PAY WITH M-PESA", or "Let's Chat" with "CONTACT US".
                val string =
                    if (countryState.value?.let { wb.k_2.S0(it, "Kenya", true) } == true && ScreenStateHelpers.isPaymentEnabled(paymentEnabledState)) "M-Pesa"
                    else "Let's Chat"
                val text = string
                val color = Color.White
                // Example: MEDIUM gives the image 20.dp, which is 2 dp less than the loading
                // element's 22.dp at the same window type.
                val iconModifier = androidx.compose.foundation.layout.v1_2.n(
                    dataForTest,
                    when(buttonSize.windowType) {
                        LayoutConfig.WindowType.COMPACT -> 18.dp
                        LayoutConfig.WindowType.MEDIUM -> 20.dp
                        LayoutConfig.WindowType.EXPANDED -> 22.dp
                    }
                )
                androidx.compose.material3.i3_2.a(
                    imageVector,
                    text,
                    iconModifier,
                    color,
                    composerImpl,
                    3072,
                    0
                )
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.v1_2.r(dataForTest, 8.dp),
                    composerImpl
                )
                val text2 =
                    if (countryState.value?.let { wb.k_2.S0(it, "Kenya", true) } == true && ScreenStateHelpers.isPaymentEnabled(paymentEnabledState)) "PAY WITH M-PESA"
                    else "CONTACT US"
                // 14, 15 or 16 is passed to ab.h0.c0 by window type, and the same function gets 1
                // for the caption's eighth argument.
                val fontSize =
                    when(buttonSize.windowType) {
                        LayoutConfig.WindowType.COMPACT -> ab.h0.c0(14)
                        LayoutConfig.WindowType.MEDIUM -> ab.h0.c0(15)
                        LayoutConfig.WindowType.EXPANDED -> ab.h0.c0(16)
                    }
                androidx.compose.material3.u9_2.b(
                    text2,
                    null,
                    Color.White,
                    fontSize,
                    null,
                    FontWeight.Bold,
                    null,
                    ab.h0.c0(1),
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composerImpl,
                    12779904,
                    0,
                    130898
                )
                composerImpl.s(true)
                composerImpl.s(false)
            }
        }
    }
}
