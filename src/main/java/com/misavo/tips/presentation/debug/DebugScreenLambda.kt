/*
 * Packs several single-argument callbacks into one class: each instance pairs a captured object
 * with a caseIndex, and invoke casts p1 and captured to the types the selected case expects. If
 * caseIndex and captured do not match, the first cast throws ClassCastException. Cases either
 * write state and return Unit, return modified UI state copies, format collections and maps, or
 * build serialization descriptors. Any index with no branch of its own, such as 9, falls to the
 * element-description branch.
 */
package com.misavo.tips.presentation.debug

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.pelladex.PellaDexUiState
import app.pelladex.JalveDor
import app.callbacks.DisposableAction
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.LoadMessagesCoroutine
import com.misavo.tips.ui.screens.MainViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.ui.event.SplashState
import com.misavo.tips.presentation.splash.copy

// Single-argument lambda shared by several call sites; caseIndex selects the body to run.
@OptIn(InternalSerializationApi::class)
class DebugScreenLambda(
    val captured: Any,
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * A null p1 throws at its cast in every case except two: case 6 ignores p1, and case 7 prints
     * it as null.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // DebugUpdateContent installs this case as its slider callback, passing in the
            // version-offset state. Any Number works, e.g. an Int 3 is stored as 3.0f.
            0 -> {
                (captured as MutableFloatState).floatValue = (p1 as Number).toFloat()
                return Unit
            }
            1 -> {
                // Returns a copy instead of mutating p1: loading ends, jalveDor comes from
                // captured and stake is set to 100.
                return (p1 as PellaDexUiState).copy(isLoading = false, jalveDor = captured as JalveDor, stake = 100)
            }
            2 -> {
                (p1 as GetTokenResult)
                (captured as FirebaseUser).uid
                return Unit
            }
            3 -> {
                // The IntRef is read when the lambda runs, not when it was built, so the latest
                // count goes into the copy.
                return (p1 as SplashState).copy(isLoading = false, dataPrefetchSuccess = true, matchesCount = (captured as Ref.IntRef).element)
            }
            4 -> {
                val input = p1 as String
                val vm = captured as ChatViewModel
                vm.inputText.value = input
                // The earlier job is cancelled and replaced, so cleanupJob refers only to the
                // latest launch. Blank input such as "  " clears pendingAttachments and starts
                // nothing.
                vm.cleanupJob?.cancel()
                if (input.isBlank()) {
                    vm.pendingAttachments.value = emptyList()
                } else {
                    vm.cleanupJob = vm.viewModelScope.launch { LoadMessagesCoroutine(vm, input).run() }
                }
                return Unit
            }
            5 -> {
                (p1 as Offset)
                (captured as a1.h_2).clearFocus()
                return Unit
            }
            6 -> {
                return DisposableAction(captured as MainViewModel, 10)
            }
            7 -> {
                return if (p1 === captured) "(this Collection)" else p1.toString()
            }
            8 -> {
                val e = p1 as Map.Entry<*, *>
                val m = captured as AbstractMap<*, *>
                val k = e.key
                val v = e.value
                // Key and value are checked separately, e.g. an entry whose value is the map
                // prints as "a=(this Map)".
                val ks = if (k === m) "(this Map)" else k.toString()
                val vs = if (v === m) "(this Map)" else v.toString()
                return "$ks=$vs"
            }
            10 -> {
                // IntRange is inclusive: 1..2 on "abcd" gives "bc".
                return (captured as CharSequence).substring(p1 as IntRange)
            }
            11 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Declares two elements, type then value; the value's serial name embeds the base
                // class's simple name, e.g. Polymorphic<Shape>.
                builder.element("type", String.serializer().descriptor)
                val poly = captured as PolymorphicSerializer<*>
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${poly.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ),
                )
                // The serializer's own annotation list is always the empty list.
                builder.annotations = emptyList()
                return Unit
            }
            else -> {
                // p1 must be a valid element index of the descriptor; the result reads like "id:
                // kotlin.Int".
                val i = (p1 as Number).toInt()
                val descriptor = captured as SerialDescriptor
                return "${descriptor.getElementName(i)}: ${descriptor.getElementDescriptor(i).serialName}"
            }
        }
    }
}
