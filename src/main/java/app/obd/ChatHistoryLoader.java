/*
 * Reads the active vehicle's saved chat text from SharedPreferences, turns it into ChatMessage
 * objects and passes the resulting list to AppState.setChatMessages. g gets a new instance from j
 * and runs l on it, and l does all the work at once before returning the unit value. Whether the
 * key has no stored text or the stored text fails to parse, setChatMessages receives the empty
 * list W2.v_2.d.
 */
package app.obd;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.work.store.WorkStateHolder;

/**
 * Loads the active vehicle's saved chat from preferences and publishes it through
 * AppState.setChatMessages. Each call to j creates a fresh instance.
 */
public final class ChatHistoryLoader extends b3.i_2 implements i3.e_2 {

    public ChatHistoryLoader(int i, Z2.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        u3.B_2 coroutineScope = (u3.B_2) obj;
        ChatHistoryLoader chatHistoryLoader = (ChatHistoryLoader) j((Z2.d_2) obj2, coroutineScope);
        V2.o_2 unit = V2.o_2.a;
        chatHistoryLoader.l(unit);
        return unit;
    }

    @Override
    public final Z2.d_2 j(Z2.d_2 continuation, Object obj) {
        return new ChatHistoryLoader(2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Object obj2;
        android.support.v4.media.session.b_2.X(obj);
        WorkStateHolder store = AppState.getStore();
        // Each vehicle keeps its history under its own key, so vehicle id 7 reads "chat_7".
        String str = "chat_" + AppState.getActiveVehicle().id;
        // The null default separates a key that was never written from stored text. The tertiary
        // slot of the store is cast to SharedPreferences here.
        String string = ((SharedPreferences) store.tertiary).getString(str, null);
        W2.v_2 emptyList = W2.v_2.d;
        if (string != null) {
            try {
                // Every array element must be a JSON object. A single bad element makes
                // getJSONObject throw, and the catch below then drops the whole history instead of
                // skipping that one entry.
                JSONArray jSONArray = new JSONArray(string);
                o3.c_2 indices = W2.z_2.R(0, jSONArray.length());
                ArrayList arrayList = new ArrayList(W2.p_2.U(indices));
                Iterator it = indices.iterator();
                while (((o3.d_2) it).f) {
                    arrayList.add(jSONArray.getJSONObject(((o3.d_2) it).a()));
                }
                ArrayList arrayList2 = new ArrayList(W2.p_2.U(arrayList));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    JSONObject jSONObject = (JSONObject) it2.next();
                    // The opt getters leave missing fields to defaults instead of failing: "m"
                    // becomes false, "t" becomes "" and "ts" becomes 0.
                    arrayList2.add(new ChatMessage(jSONObject.optBoolean("m"), jSONObject.optString("t", ""), jSONObject.optLong("ts")));
                }
                obj2 = arrayList2;
            } catch (Throwable th) {
                obj2 = android.support.v4.media.session.b_2.D(th);
            }
            // A failed parse falls back to an empty history
            if (obj2 instanceof V2.j_2) {
                obj2 = emptyList;
            }
            List list = (List) obj2;
            AppState.setChatMessages(list);
        } else {
            AppState.setChatMessages(emptyList);
        }
        return V2.o_2.a;
    }
}
