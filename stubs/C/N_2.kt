// Stands in for a Compose foundation magnifier lambda type: a point of the content, from the density.
package C

import androidx.compose.ui.unit.Density

interface N_2 : (Density) -> i0.c_2
