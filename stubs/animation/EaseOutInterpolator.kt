// An ease-out interpolator: Android's DecelerateInterpolator
package animation

typealias EaseOutInterpolator = android.view.animation.DecelerateInterpolator
