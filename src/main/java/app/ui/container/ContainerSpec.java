/*
 * ThemeContent reads both getters while composing to build its ripple configuration.
 */
package app.ui.container;

import androidx.compose.runtime.Composer;

/** The ripple of the app theme: its colour and its alphas. */
public interface ContainerSpec {
    long getContainerColor(Composer composer);

    CornerRadii getShape(Composer composer);
}
