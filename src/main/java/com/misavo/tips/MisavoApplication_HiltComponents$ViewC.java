/*
 * Declares the per-view graph, a child of ActivityC, with no modules or methods of its own.
 */
package com.misavo.tips;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
@ViewScoped
public abstract class MisavoApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}
