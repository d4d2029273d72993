/*
 * Holds the home screen's card catalogue, the user's card order and the set of hidden cards,
 * loaded once from preferences when the class initialises and written back by saveHomeLayout.
 * allCards keeps insertion order, so its seven ids give the default order when "home_order" is
 * absent. order and hidden are created through N.e_2.M and are read or replaced through getValue
 * and setValue. moveHomeItem shifts one id, then saves both keys.
 */
package app.obd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class HomeLayout {
    public static final LinkedHashMap allCards;
    public static final N.k0_2 order;
    public static final N.k0_2 hidden;

    static {
        V2.h_2[] cardLabels = new V2.h_2[]{new V2.h_2("fuel", "Fuel & range"), new V2.h_2("status", "Car status"), new V2.h_2("numbers", "Mileage, today, score"), new V2.h_2("actions", "Fill-up & scan buttons"), new V2.h_2("next", "Next thing to do"), new V2.h_2("week", "This week"), new V2.h_2("more", "More")};
        LinkedHashMap cards = new LinkedHashMap(W2.A_2.U(7));
        W2.A_2.Y(cards, cardLabels);
        allCards = cards;
        List defOrder;
        AppState appState = AppState.INSTANCE;
        String str = AppState.getStore().prefs.getString("home_order", null);
        if (str != null) {
            // Stored ids that are no longer in allCards are dropped. Cards missing from the stored
            // string are appended at the end, so newly introduced cards still show.
            Iterable parts = r3.k.n0(str, new String[]{","}, 0, 6);
            ArrayList knownIds = new ArrayList();
            for (Object part : parts) {
                // Drop ids that no longer name a card
                if (allCards.containsKey((String) part)) {
                    knownIds.add(part);
                }
            }
            for (Object key : allCards.keySet()) {
                if (!knownIds.contains(key)) {
                    knownIds.add(key);
                }
            }
            defOrder = knownIds;
        } else {
            Set keys = allCards.keySet();
            j3.j_2.d(keys, "<get-keys>(...)");
            defOrder = W2.m_2.B0((Iterable) keys);
        }
        order = N.e_2.M(defOrder, N.X_2.i);
        // A missing "home_hidden" gives "", and the parts split from it for which r3.k.b0 returns
        // true are skipped.
        String str2 = AppState.getStore().prefs.getString("home_hidden", "");
        j3.j_2.b(str2);
        Iterable hiddenParts = r3.k.n0(str2, new String[]{","}, 0, 6);
        ArrayList hiddenIds = new ArrayList();
        for (Object part : hiddenParts) {
            if (!r3.k.b0((String) part)) {
                hiddenIds.add(part);
            }
        }
        // hidden's value is read back as a Set in saveHomeLayout, so ids repeated in the stored
        // string cannot appear twice there.
        hidden = N.e_2.M(W2.m_2.F0(hiddenIds), N.X_2.i);
    }

    /**
     * id must be in order: indexOf gives -1 otherwise, and remove(-1) throws
     * IndexOutOfBoundsException before anything is saved. The card is removed before it is
     * inserted, so newIndex applies to the list with that card taken out.
     */
    public static void moveHomeItem(int step, String id) {
        j3.j_2.e(id, "id");
        List arrayList = W2.m_2.C0((List) order.getValue());
        int index = arrayList.indexOf(id);
        int newIndex = W2.z_2.q(index + step, 0, W2.o_2.O(arrayList));
        arrayList.add(newIndex, arrayList.remove(index));
        order.setValue(arrayList);
        saveHomeLayout();
    }

    /**
     * Joins both values with commas, the same separator the static initialiser splits on, and
     * writes them with apply(), which updates the preferences in memory at once and writes them to
     * disk asynchronously.
     */
    public static void saveHomeLayout() {
        AppState appState = AppState.INSTANCE;
        AppState.getStore().prefs.edit().putString("home_order", W2.m_2.k0((List) order.getValue(), ",", null, null, null, 62)).putString("home_hidden", W2.m_2.k0((Iterable) (Set) hidden.getValue(), ",", null, null, null, 62)).apply();
    }
}
