package app.layout

/** Default factory used when no ResponsiveDimensions are provided; always fails. */
internal val ResponsiveDimensionsDefault: () -> ResponsiveDimensions = {
    error("No ResponsiveDimensions provided. Wrap your app with ProvideResponsiveDimensions { }.")
}

/** The same default factory as the object that Java code names (DefaultDimensionsFactory.INSTANCE). */
object DefaultDimensionsFactory : () -> ResponsiveDimensions {
    override fun invoke(): ResponsiveDimensions = ResponsiveDimensionsDefault()
}
