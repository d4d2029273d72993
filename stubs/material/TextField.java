// Stand-in for androidx.compose.material3.OutlinedTextField under an invented name: textField is the
// decompiled form K.P0_2.a.
package material;

import kotlin.jvm.functions.Function2;

public final class TextField {
    public static void textField(String value, kotlin.jvm.functions.Function1<?, ?> onValueChange, Z.o_2 modifier,
            boolean enabled, boolean readOnly, Object textStyle, Function2<Object, Object, Object> label,
            Function2<Object, Object, Object> placeholder, Object leadingIcon,
            Function2<Object, Object, Object> trailingIcon, Object prefix, Object suffix, Object supportingText,
            boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object interactionSource, Object shape, Object colors,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2, int defaults) {
        K.P0_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors, composer, changed,
                changed1, changed2, defaults);
    }
}
