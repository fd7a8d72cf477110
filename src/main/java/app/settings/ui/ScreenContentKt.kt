/*
 * Assembles top bars. showTopBar, showTitledTopBar and showTopBarWithActions pack their arguments
 * into a dirty word of 3-bit slots. Unless the skip test passes, they build TopAppBarColors with
 * barColors, a padded modifier with insetsPadding and insets with barWindowInsets, then pass title
 * and navigation lambdas to K_2.b. The navigation lambda reaches showBackButton, which wraps
 * backArrowIcon in a rounded clickable. Each composable here ends by calling X(). When that
 * returns non-null, it stores in d an object that calls the same function again with changed or 1
 * passed through e1_2.q.
 */
package app.settings.ui

import E.T_2
import E.q0_2
import P.K_2
import P.d0_2
import P.e0_2
import P.s2_2
import P.w0_2
import R.K0_2
import R.e1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Applier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.composeutil.ContentMaterializer
import app.composeutil.KeyHashUpdater
import app.dimens.Dimensions
import app.theme.LocalDimensions

/**
 * In every changed word, bit 0 stands alone. Each parameter before the composer owns three bits,
 * starting at bits 1 to 3, and a zero slot is filled in by the function from J, w, d, c or b.
 */
object ScreenContentKt {

    /** Back arrow icon; a null [color] keeps the icon's default tint. */
    @JvmStatic
    fun backArrowIcon(color: j0.t_2?, composer: R.i_2, changed: Int) {
        val composerImpl = composer.h(1045515822)
        // When the caller left color's slot (bits 1 to 3) at zero, J(color) sets 4 on true or 2 on
        // false.
        val dirty = if ((changed and 0xe) == 0) {
            (if (composerImpl.J(color)) 4 else 2) or changed
        } else {
            changed
        }
        // The mask keeps bits 0, 1 and 3, and the result equals 2 only when bit 0 is clear and
        // color's slot holds its false value. For example, changed 0 with J false gives dirty 2,
        // which reaches C() if i() is true. J true gives 4, which masks to 0 and runs the else
        // branch.
        if ((dirty and 0xb) == 2 && composerImpl.i()) {
            composerImpl.C()
        } else {
            val modifier = d0.i_2.a_2.c
            // Each branch sits between t under its own key and T(false). The null branch passes
            // 0L, flags 0 and 8 last. The other branch passes color.a, shifts color's slot left by
            // 9 to bits 10 to 12 (4 becomes 2048), and passes 0 last.
            if (color == null) {
                composerImpl.t(-336377587)
                w0_2.b(
                    M.a_2.a(), ca.n_2.O(com.simplemobiletools.musicplayer.R.string.back, composerImpl),
                    c_2.e(modifier, (composerImpl.B(LocalDimensions) as Dimensions).spacing.iconPadding), 0L,
                    composerImpl, 0, 8
                )
                composerImpl.T(false)
            } else {
                composerImpl.t(-336377356)
                w0_2.b(
                    M.a_2.a(), ca.n_2.O(com.simplemobiletools.musicplayer.R.string.back, composerImpl),
                    c_2.e(modifier, (composerImpl.B(LocalDimensions) as Dimensions).spacing.iconPadding), color.a,
                    composerImpl, (dirty shl 9) and 0x1c00, 0
                )
                composerImpl.T(false)
            }
        }
        // Nothing is stored when X() returns null.
        val scope = composerImpl.X()
        if (scope != null) {
            scope.d = { nextComposer: Any?, _: Any? ->
                backArrowIcon(color, nextComposer as R.i_2, e1_2.q(changed or 1))
                Unit
            }
        }
    }

    /** Round clickable box holding the back arrow; clicking it calls [goBack]. */
    @JvmStatic
    fun showBackButton(
        modifier: d0.i_2?,
        interactionSource: MutableInteractionSource?,
        goBack: () -> Unit,
        color: j0.t_2?,
        composer: R.i_2,
        changed: Int,
    ) {
        val composerImpl = composer.h(1760500151)
        // or 6 sets bits 1 and 2, so the modifier slot always matches the skip test. Each slot the
        // caller left at zero gets its low bit on a false check (16, 128, 1024) or its middle bit
        // on a true check (32, 256, 2048).
        var flags = changed or 6
        if ((changed and 0x70) == 0) {
            flags = flags or if (composerImpl.J(interactionSource)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            flags = flags or if (composerImpl.w(goBack)) 256 else 128
        }
        val dirty = if ((changed and 0x1c00) == 0) flags or (if (composerImpl.J(color)) 2048 else 1024) else flags
        // actualModifier is set on every path. In the test below, 0x16db keeps bit 0 and the low
        // and high bit of each slot, and 1170 is bits 1, 4, 7 and 10. So the test holds only when
        // bit 0 is clear and every slot is false. For example, changed 0 with all checks false
        // gives 1174, which masks to 1170. J(color) true gives 2198, which masks to 146. Because
        // bit 0 is masked, a call with bit 0 set never takes the C() path.
        val actualModifier: d0.i_2?
        if ((dirty and 0x16db) == 1170 && composerImpl.i()) {
            composerImpl.C()
            actualModifier = modifier
        } else {
            composerImpl.s0()
            // With bit 0 clear, the passed modifier is replaced by d0.i_2.a_2.c. So
            // ThemedCardLambda's null modifier never reaches c_2.h.
            if ((changed and 1) != 0 && !composerImpl.c0()) {
                composerImpl.C()
                actualModifier = modifier
            } else {
                actualModifier = d0.i_2.a_2.c
            }
            composerImpl.U()
            val padded = c_2.h(
                actualModifier, (composerImpl.B(LocalDimensions) as Dimensions).spacing.startPadding, 0.0f, 0.0f, 0.0f,
                14
            )
            // The single cornerSize, I.d_2(50), is passed for all four corners of I.e_2.
            val cornerSize = I.d_2(50)
            val clipped = d6.b_2.j(padded, I.e_2(cornerSize, cornerSize, cornerSize, cornerSize))
            val ripple = O.o_2.a(true, 0.0f, (composerImpl.B(e0_2.a_6) as d0_2).q, composerImpl, 6, 2)
            // A new ActionAdapter is made and handed to o only when J(goBack) is true or u()
            // returns R.i_2.a_2.a. Otherwise the value returned by u() is used as onClick.
            composerImpl.t(1157296644)
            val goBackChanged = composerImpl.J(goBack)
            var onClick = composerImpl.u()
            if (goBackChanged || onClick === R.i_2.a_2.a) {
                // Kind 0 runs goBack and returns Unit, which matches the () -> Unit cast below.
                onClick = ActionAdapter(0, goBack)
                composerImpl.o(onClick)
            }
            composerImpl.T(false)
            @Suppress("UNCHECKED_CAST")
            val clickable = androidx.compose.foundation.g_2.a(
                clipped, interactionSource, ripple, false, null, onClick as () -> Unit, 28
            )
            composerImpl.t(733328855)
            val measurePolicy = E.e_2.c(d0.c_2.a_2.a, false, composerImpl)
            composerImpl.t(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.P()
            val factory = y0.e_2.a_2.b_5
            val materializer = w0.u_2.a(clickable)
            // A composer whose a is not an Applier<*> stops here: e1_2.o() runs, then a
            // NullPointerException is thrown.
            if (composerImpl.a !is Applier<*>) {
                e1_2.o()
                throw NullPointerException()
            }
            composerImpl.z()
            if (composerImpl.O) {
                composerImpl.e(factory)
            } else {
                composerImpl.n()
            }
            R.s_2.b(y0.e_2.a_2.f, composerImpl, measurePolicy)
            R.s_2.b(y0.e_2.a_2.e_4, composerImpl, localMap)
            val setKeyHash = y0.e_2.a_2.g
            // update runs when O is true or when u() differs from keyHash, the P value read before
            // z().
            if (composerImpl.O || composerImpl.u() != keyHash) {
                KeyHashUpdater.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ContentMaterializer.materialize(0, materializer, K0_2<Any?>(composerImpl), composerImpl, 2058660585)
            // The shift moves color's slot from bits 10 to 12 down to bits 1 to 3, where
            // backArrowIcon reads it. For example, 2048 becomes 4.
            backArrowIcon(color, composerImpl, (dirty shr 9) and 0xe)
            composerImpl.T(false)
            composerImpl.T(true)
            composerImpl.T(false)
            composerImpl.T(false)
        }
        // ContentLambda2 receives actualModifier, which may be d0.i_2.a_2.c rather than the
        // caller's modifier, together with the original changed rather than dirty.
        val scope = composerImpl.X()
        if (scope != null) {
            scope.d = ContentLambda2(actualModifier, interactionSource, goBack, color, changed)
        }
    }

    /** Top bar with a composable [title] and a back button. */
    @JvmStatic
    fun showTopBar(
        modifier: d0.i_2,
        title: Z.a_2,
        titleColor: Long,
        interactionSource: MutableInteractionSource?,
        scrollBehavior: TopAppBarScrollBehavior?,
        argbColor: Int,
        alpha: Float,
        containerColor: Long,
        goBack: () -> Unit,
        composer: R.i_2,
        changed: Int,
    ) {
        val composerImpl = composer.h(-764194073)
        // The slots are: modifier 1 to 3, title 4 to 6, titleColor 7 to 9, interactionSource 10 to
        // 12, scrollBehavior 13 to 15, argbColor 16 to 18, alpha 19 to 21, containerColor 22 to 24
        // and goBack 25 to 27. title and goBack are checked with w, the Long values with d,
        // argbColor with c, alpha with b, and the nullable objects with J.
        var flags = changed or 6
        if ((changed and 0x70) == 0) {
            flags = flags or if (composerImpl.w(title)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            flags = flags or if (composerImpl.d(titleColor)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            flags = flags or if (composerImpl.J(interactionSource)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            flags = flags or if (composerImpl.J(scrollBehavior)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            flags = flags or if (composerImpl.c(argbColor)) 131072 else 65536
        }
        if ((changed and 0x380000) == 0) {
            flags = flags or if (composerImpl.b(alpha)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            flags = flags or if (composerImpl.d(containerColor)) 8388608 else 4194304
        }
        val dirty = if ((0xe000000 and changed) == 0) {
            flags or (if (composerImpl.w(goBack)) 67108864 else 33554432)
        } else {
            flags
        }
        // 0xb6db6db keeps bit 0 and the low and high bit of nine slots. 38347922 is 0x2492492,
        // which is every slot's low bit. So a single true check, such as 16384 for scrollBehavior,
        // sends the call to the else branch.
        val actualModifier: d0.i_2
        if ((0xb6db6db and dirty) == 38347922 && composerImpl.i()) {
            composerImpl.C()
            actualModifier = modifier
        } else {
            composerImpl.s0()
            if ((changed and 1) != 0 && !composerImpl.c0()) {
                composerImpl.C()
                actualModifier = modifier
            } else {
                actualModifier = d0.i_2.a_2.c
            }
            composerImpl.U()
            // The three helpers run in this order before K_2.b. insetsPadding pads actualModifier,
            // and both it and barWindowInsets read field e from q0_2.a_2.c.
            val colors = barColors(argbColor, alpha, containerColor, composerImpl)
            val barModifier = insetsPadding(composerImpl, actualModifier)
            val insets = barWindowInsets(composerImpl)
            // SlotContentLambda reads the title and titleColor slots from dirty. ThemedCardLambda
            // moves the titleColor, interactionSource and goBack slots into showBackButton's
            // layout. Each Z.d_2.b key here is used by no other bar.
            val titleSlot = Z.d_2.b(composerImpl, 97250219, SlotContentLambda(dirty, titleColor, title))
            // (dirty shl 6) and 0x380000 moves scrollBehavior's slot to bits 19 to 21, the seventh
            // argument's slot, so 16384 becomes 1048576. 0x186 sets bits 1, 2, 7 and 8, in the
            // first and third arguments' slots. The last argument is 8 because the fourth argument
            // is null.
            K_2.b(
                titleSlot, barModifier,
                Z.d_2.b(composerImpl, -1253159891, ThemedCardLambda(interactionSource, goBack, titleColor, dirty)),
                null, insets, colors, scrollBehavior, composerImpl, ((dirty shl 6) and 0x380000) or 0x186, 8
            )
        }
        val scope = composerImpl.X()
        if (scope != null) {
            scope.d = ContentCardLambda(
                actualModifier, title, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor,
                goBack, changed
            )
        }
    }

    /** Top bar with a text [title] and a back button. */
    @JvmStatic
    fun showTitledTopBar(
        modifier: d0.i_2,
        title: String,
        titleColor: Long,
        interactionSource: MutableInteractionSource?,
        scrollBehavior: TopAppBarScrollBehavior?,
        argbColor: Int,
        alpha: Float,
        containerColor: Long,
        goBack: () -> Unit,
        composer: R.i_2,
        changed: Int,
    ) {
        val composerImpl = composer.h(1420426637)
        var flags = changed or 6
        if ((changed and 0x70) == 0) {
            // title is a String, so it goes through J rather than w. The slot layout matches
            // showTopBar.
            flags = flags or if (composerImpl.J(title)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            flags = flags or if (composerImpl.d(titleColor)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            flags = flags or if (composerImpl.J(interactionSource)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            flags = flags or if (composerImpl.J(scrollBehavior)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            flags = flags or if (composerImpl.c(argbColor)) 131072 else 65536
        }
        if ((changed and 0x380000) == 0) {
            flags = flags or if (composerImpl.b(alpha)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            flags = flags or if (composerImpl.d(containerColor)) 8388608 else 4194304
        }
        val dirty = if ((0xe000000 and changed) == 0) {
            flags or (if (composerImpl.w(goBack)) 67108864 else 33554432)
        } else {
            flags
        }
        val actualModifier: d0.i_2
        // This is the same nine-slot skip test as in showTopBar.
        if ((0xb6db6db and dirty) == 38347922 && composerImpl.i()) {
            composerImpl.C()
            actualModifier = modifier
        } else {
            composerImpl.s0()
            if ((changed and 1) != 0 && !composerImpl.c0()) {
                composerImpl.C()
                actualModifier = modifier
            } else {
                actualModifier = d0.i_2.a_2.c
            }
            composerImpl.U()
            val colors = barColors(argbColor, alpha, containerColor, composerImpl)
            val barModifier = insetsPadding(composerImpl, actualModifier)
            val insets = barWindowInsets(composerImpl)
            // TitleTextLambda takes the String title and reads its slots from dirty. The K_2.b
            // call below matches the one in showTopBar.
            val titleSlot = Z.d_2.b(composerImpl, 909228873, TitleTextLambda(dirty, titleColor, title))
            K_2.b(
                titleSlot, barModifier,
                Z.d_2.b(composerImpl, -866846201, ThemedCardLambda(interactionSource, goBack, titleColor, dirty)),
                null, insets, colors, scrollBehavior, composerImpl, ((dirty shl 6) and 0x380000) or 0x186, 8
            )
        }
        val scope = composerImpl.X()
        if (scope != null) {
            scope.d = TitledCardLambda(
                actualModifier, title, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor,
                goBack, changed
            )
        }
    }

    /** Top bar with a composable [title], [actions] and a back button. */
    @JvmStatic
    fun showTopBarWithActions(
        modifier: d0.i_2,
        title: Z.a_2,
        actions: Z.a_2,
        titleColor: Long,
        interactionSource: MutableInteractionSource?,
        scrollBehavior: TopAppBarScrollBehavior?,
        argbColor: Int,
        alpha: Float,
        containerColor: Long,
        goBack: () -> Unit,
        composer: R.i_2,
        changed: Int,
    ) {
        val composerImpl = composer.h(1628759354)
        // actions takes bits 7 to 9, so titleColor through goBack sit one slot higher than in
        // showTopBar, and goBack ends at bits 28 to 30.
        var flags = changed or 6
        if ((changed and 0x70) == 0) {
            flags = flags or if (composerImpl.w(title)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            flags = flags or if (composerImpl.w(actions)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            flags = flags or if (composerImpl.d(titleColor)) 2048 else 1024
        }
        if ((0xe000 and changed) == 0) {
            flags = flags or if (composerImpl.J(interactionSource)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            flags = flags or if (composerImpl.J(scrollBehavior)) 131072 else 65536
        }
        if ((changed and 0x380000) == 0) {
            flags = flags or if (composerImpl.c(argbColor)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            flags = flags or if (composerImpl.b(alpha)) 8388608 else 4194304
        }
        if ((0xe000000 and changed) == 0) {
            flags = flags or if (composerImpl.d(containerColor)) 67108864 else 33554432
        }
        val dirty = if ((0x70000000 and changed) == 0) {
            flags or (if (composerImpl.w(goBack)) 536870912 else 268435456)
        } else {
            flags
        }
        val actualModifier: d0.i_2
        // 0x5b6db6db covers bit 0 and ten slots up to bit 30. 306783378 is 0x12492492, which is
        // each slot's low bit.
        if ((0x5b6db6db and dirty) == 306783378 && composerImpl.i()) {
            composerImpl.C()
            actualModifier = modifier
        } else {
            composerImpl.s0()
            if ((changed and 1) != 0 && !composerImpl.c0()) {
                composerImpl.C()
                actualModifier = modifier
            } else {
                actualModifier = d0.i_2.a_2.c
            }
            composerImpl.U()
            val colors = barColors(argbColor, alpha, containerColor, composerImpl)
            val barModifier = insetsPadding(composerImpl, actualModifier)
            val insets = barWindowInsets(composerImpl)
            val titleSlot = Z.d_2.b(composerImpl, 262691070, ActionsCardTitleLambda(dirty, titleColor, title))
            val navigationSlot = Z.d_2.b(
                composerImpl, 601194240, ActionsCardNavigationLambda(interactionSource, goBack, titleColor, dirty)
            )
            // shl 3 moves actions from bits 7 to 9 to bits 10 to 12, the fourth argument's slot,
            // so 256 becomes 2048. It also moves scrollBehavior from bits 16 to 18 to bits 19 to
            // 21, the seventh argument's slot. The last argument is 0 because actions is passed
            // fourth.
            val shifted = dirty shl 3
            K_2.b(
                titleSlot, barModifier, navigationSlot, actions, insets, colors, scrollBehavior, composerImpl,
                (shifted and 0x1c00) or 0x186 or (shifted and 0x380000), 0
            )
        }
        val scope = composerImpl.X()
        if (scope != null) {
            scope.d = ActionsCardLambda(
                actualModifier, title, actions, titleColor, interactionSource, scrollBehavior, argbColor, alpha,
                containerColor, goBack, changed
            )
        }
    }

    /** Top bar colors; an [alpha] of 1.0 keeps [containerColor], any other value uses the theme color. */
    @JvmStatic
    fun barColors(argbColor: Int, alpha: Float, containerColor: Long, composer: R.i_2): TopAppBarColors {
        composer.t(1001945709)
        val convertedColor = A.p_2.i(argbColor)
        composer.t(485184017)
        // alpha is compared exactly, so 0.999f or NaN takes field p of the e0_2.a_6 value.
        // secondColor tests the opposite condition with swapped arms, so both colors always take
        // the same branch. argbColor, converted by A.p_2.i, is the second argument.
        val firstColor = if (alpha == 1.0f) containerColor else (composer.B(e0_2.a_6) as d0_2).p
        composer.I()
        composer.t(485184137)
        val secondColor = if (alpha != 1.0f) (composer.B(e0_2.a_6) as d0_2).p else containerColor
        composer.I()
        val colors = s2_2.a(firstColor, convertedColor, secondColor, composer, 0, 24)
        composer.I()
        return colors
    }

    /** Window insets handed to the top bar. */
    @JvmStatic
    fun barWindowInsets(composer: R.i_2): E.o_2 {
        composer.t(-1832226582)
        composer.t(2143182847)
        composer.t(1816710665)
        composer.t(-282936756)
        val holder = q0_2.a_2.c(composer)
        composer.I()
        composer.I()
        // sides is com.google.android.play.core.appupdate.d_2.h with 0x10 ORed in, and T_2 is
        // built from holder.g and sides.
        val sides = com.google.android.play.core.appupdate.d_2.h or 0x10
        val sideInsets = T_2(holder.g, sides)
        composer.I()
        composer.t(1596175702)
        // The second lookup uses the same key as insetsPadding, and the result pairs sideInsets
        // with otherHolder.e.
        val otherHolder = q0_2.a_2.c(composer)
        composer.I()
        val insets = E.o_2(sideInsets, otherHolder.e)
        composer.I()
        return insets
    }

    /** Pads [modifier] by the window insets on the start, top and end sides. */
    @JvmStatic
    fun insetsPadding(composer: R.i_2, modifier: d0.i_2): d0.i_2 {
        composer.t(-1829380789)
        composer.t(1596175702)
        val holder = q0_2.a_2.c(composer)
        composer.I()
        // E.u_2 builds paddingValues from holder.e and density, and layoutDirection is used to
        // pick the first and third padding values.
        val density = composer.B(z0.T_2.e_4) as Density
        val paddingValues = E.u_2(holder.e, density)
        val layoutDirection = composer.B(z0.T_2.k_3) as LayoutDirection
        val top = paddingValues.d()
        val padded = c_2.h(
            modifier, c_2.c(paddingValues, layoutDirection), top, c_2.b(paddingValues, layoutDirection), 0.0f, 8
        )
        composer.I()
        return padded
    }
}
