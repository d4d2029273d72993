// Stand-in for androidx.compose.material3.MaterialTheme (the composable) under its obfuscated name K.V_2: a is
// the decompiled form with the composer and changed flags (the code always left shapes to its default, so
// no default mask). It composes the content with the typography provided; nothing in the code reads the
// colour scheme or the shapes back.
package K

import androidx.compose.runtime.Composer

object V_2 {
    @JvmStatic
    fun a(
        colorScheme: v_2, shapes: Any?, typography: P1_2, content: Function2<Any?, Any?, Any?>, composer: Composer,
        changed: Int,
    ) {
        composer.startProviders(arrayOf(Q1_2.a provides typography))
        content(composer, 0)
        composer.endProviders()
    }
}
