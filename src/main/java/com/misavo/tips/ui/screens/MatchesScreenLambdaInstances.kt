/*
 * The private constructor means no holder class can be built from outside. The @JvmField on each
 * companion makes INSTANCE a static field on the JVM, set once when the companion initialises.
 * INSTANCE is typed Any, so whoever reads it must cast it to the lambda type it expects.
 */
package com.misavo.tips.ui.screens

// The matches screen's lambda bodies as the shared singletons (ComposableSingletons$Matches_screenKt)
// reach them: each INSTANCE is the source-form lambda of the same number (ComposableSingletonsMatchesScreenN;
// the first is MatchesScreenLambda1), which composableLambdaInstance wraps.

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$1` private constructor() {
    /**
     * Unlike the other holders, this one takes the lambda object itself rather than the content
     * property of a singleton object.
     */
    companion object { @JvmField val INSTANCE: Any = MatchesScreenLambda1 }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$2` private constructor() {
    /**
     * ComposableSingletonsMatchesScreen2.content is read once, at initialisation, so every later
     * read of INSTANCE returns that same object without reading content again.
     */
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen2.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$3` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen3.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$4` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen4.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$10` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen10.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$11` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen11.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$12` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen12.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$13` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen13.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$14` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen14.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$15` private constructor() {
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen15.content }
}

@Suppress("ClassName")
class `ComposableSingletons$Matches_screenKt$16` private constructor() {
    /**
     * The number after the dollar sign names the source lambda, so any holder added here takes the
     * same N as its ComposableSingletonsMatchesScreenN.
     */
    companion object { @JvmField val INSTANCE: Any = ComposableSingletonsMatchesScreen16.content }
}
