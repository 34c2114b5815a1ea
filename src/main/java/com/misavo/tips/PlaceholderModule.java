/*
 * Empty final class that declares no fields, methods or bindings.
 */
package com.misavo.tips;

public final class PlaceholderModule {
}
