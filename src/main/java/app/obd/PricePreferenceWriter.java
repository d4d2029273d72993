/*
 * Single-argument callback whose behavior depends on kind. Kind 0 treats the string as a home card
 * key: a Boolean argument picks W2.D_2.C or D to build a new hidden set from HomeLayout.hidden,
 * then stores that set and saves the layout. Any other kind writes the string and the current time
 * into the given SharedPreferences editor under keys for the active vehicle.
 */
package app.obd;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class PricePreferenceWriter implements i3.c_2 {

    public final String price;
    public final int kind;

    public PricePreferenceWriter(String str, int kind) {
        this.kind = kind;
        this.price = str;
    }

    @Override
    public final Object i(Object obj) {
        V2.o_2 unit = V2.o_2.a;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LinkedHashMap allCards = HomeLayout.allCards;
                LinkedHashSet hiddenCards = booleanValue ? W2.D_2.C((Set) HomeLayout.hidden.getValue(), this.price)
                        : W2.D_2.D((Set) HomeLayout.hidden.getValue(), this.price);
                // The layout is saved right after the state is updated, so the saved layout
                // matches the hidden set now shown.
                HomeLayout.hidden.setValue(hiddenCards);
                HomeLayout.saveHomeLayout();
                return unit;
            default:
                SharedPreferences.Editor editor = (SharedPreferences.Editor) obj;
                String str = "price_place_" + AppState.getActiveVehicle().id;
                String str2 = this.price;
                editor.putString(str, str2);
                // For vehicle 3 the keys are "price_place_3" and "price_time_3". No apply or
                // commit happens here.
                editor.putLong("price_time_" + AppState.getActiveVehicle().id, System.currentTimeMillis());
                return unit;
        }
    }
}
