package app.layout

/** Default factory used when no ResponsiveDimensions are provided; always fails. */
internal val ResponsiveDimensionsDefault: () -> ResponsiveDimensions = {
    error("No ResponsiveDimensions provided. Wrap your app with ProvideResponsiveDimensions { }.")
}
