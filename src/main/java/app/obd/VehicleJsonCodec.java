/*
 * Converts app records to and from JSON, and builds a few strings, through one function object
 * whose kind picks the conversion. Writers 3, 4, 5, 11, 12 and 14 produce JSONObjects with short
 * keys. Readers 9, 7, 6, 13, 2 and 10 rebuild the same record types from those keys, and 8 reads a
 * Vehicle. Kinds 0 and 1 format hex, and 15 to 17 build display text. Every other kind goes to the
 * default branch. Any throwable raised inside i passes through rethrow.
 */
package app.obd;

import app.carui.CarAppUi;
import app.ui.ComposeHelpers;
import app.work.store.KeyBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public final class VehicleJsonCodec implements i3.c_2 {
    /**
     * kind stays fixed for the instance, so each conversion needs its own instance; PidActionTask,
     * for example, passes 4 when saving.
     */
    public final int kind;

    public VehicleJsonCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    Object it = obj;
                    int intValue = ((Integer) it).intValue();
                    // Masks to the low byte before formatting, so the result is always two
                    // uppercase hex digits: 300 & 255 = 44 gives "2C", and -1 gives "FF".
                    return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(intValue & 255)}, 1));
                case 1:
                    Object it2 = obj;
                    int intValue2 = ((Integer) it2).intValue();
                    // Without a mask, larger values widen the output: 300 gives "12C", 10 gives
                    // "0A", and -1 gives "FFFFFFFF" because %X prints a negative int in two's
                    // complement.
                    return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(intValue2)}, 1));
                case 2:
                    Object p0 = obj;
                    JSONObject it3 = (JSONObject) p0;
                    j3.j_2.e(it3, "it");
                    // id, v and n are required, and a missing one makes getLong or getString throw
                    // JSONException. ik and id2 default to 0, ld defaults to 0, and a missing lk
                    // becomes NaN through optDouble. The keys match writer kind 12.
                    long j = it3.getLong("id");
                    long j2 = it3.getLong("v");
                    String string = it3.getString("n");
                    j3.j_2.d(string, "getString(...)");
                    return new MaintItem(j, j2, string, it3.optInt("ik"), it3.optInt("id2"), it3.optDouble("lk"), it3.optLong("ld"));
                case 3:
                    FuelEntry p02 = (FuelEntry) obj;
                    j3.j_2.e(p02, "it");
                    // All six keys are written, and reader kind 9 requires every one of them, so
                    // an entry written here always reads back.
                    JSONObject put = new JSONObject().put("id", p02.id).put("v", p02.vehicleId).put("d", p02.date).put("l", p02.litres).put("a", p02.amount).put("o", p02.odometer);
                    j3.j_2.d(put, "fuel(...)");
                    return put;
                case 4:
                    CustomPid p03 = (CustomPid) obj;
                    j3.j_2.e(p03, "it");
                    // All six fields are written. Reader kind 7 requires id, n, c and f, but reads
                    // h and u as "" when they are absent.
                    JSONObject put2 = new JSONObject().put("id", p03.id).put("n", p03.name).put("h", p03.header).put("c", p03.command).put("f", p03.formula).put("u", p03.unit);
                    j3.j_2.d(put2, "put(...)");
                    return put2;
                case 5:
                    TyreLog p04 = (TyreLog) obj;
                    j3.j_2.e(p04, "it");
                    // No id is written for a tyre log. Reader kind 6 requires all six keys written
                    // here.
                    JSONObject put3 = new JSONObject().put("v", p04.vehicleId).put("d", p04.date).put("fl", p04.frontLeft).put("fr", p04.frontRight).put("rl", p04.rearLeft).put("rr", p04.rearRight);
                    j3.j_2.d(put3, "tyre(...)");
                    return put3;
                case 6:
                    Object p05 = obj;
                    JSONObject p1 = (JSONObject) p05;
                    j3.j_2.e(p1, "it");
                    long vehicleId = p1.getLong("v");
                    long j4 = p1.getLong("d");
                    double d = p1.getDouble("fl");
                    double d2 = p1.getDouble("fr");
                    double d3 = p1.getDouble("rl");
                    double d4 = p1.getDouble("rr");
                    // The TyreLog constructor takes the four pressures first and then vehicleId
                    // and the date, unlike the key order in the JSON.
                    return new TyreLog(d, d2, d3, d4, vehicleId, j4);
                case 7:
                    Object it4 = obj;
                    JSONObject p12 = (JSONObject) it4;
                    j3.j_2.e(p12, "it");
                    long j5 = p12.getLong("id");
                    String string2 = p12.getString("n");
                    j3.j_2.d(string2, "getString(...)");
                    String optString = p12.optString("h");
                    j3.j_2.d(optString, "optString(...)");
                    String string3 = p12.getString("c");
                    j3.j_2.d(string3, "getString(...)");
                    String string4 = p12.getString("f");
                    j3.j_2.d(string4, "getString(...)");
                    String string5 = p12.optString("u");
                    j3.j_2.d(string5, "optString(...)");
                    return new CustomPid(j5, string2, optString, string3, string4, string5);
                case 8:
                    Object p06 = obj;
                    JSONObject it5 = (JSONObject) p06;
                    j3.j_2.e(it5, "it");
                    long j6 = it5.getLong("id");
                    // Only id is required. Every other key has a fallback, and model, pl and spec
                    // become "" when absent, so older or partial vehicle objects still load.
                    String optString2 = it5.optString("name", "My car");
                    j3.j_2.d(optString2, "optString(...)");
                    String optString3 = it5.optString("model");
                    j3.j_2.d(optString3, "optString(...)");
                    String optString4 = it5.optString("fuel", "Petrol");
                    j3.j_2.d(optString4, "optString(...)");
                    return new Vehicle(j6, optString2, optString3, optString4, it5.optDouble("disp", 1.2d), it5.optDouble("price", 103.0d), it5.optDouble("odo", 0.0d), it5.optInt("tf", 33), it5.optInt("tr", 33), it5.optString("pl"), it5.optDouble("tank", 37.0d), it5.optString("blend", "E20"), it5.optString("spec"));
                case 9:
                    Object p07 = obj;
                    JSONObject p13 = (JSONObject) p07;
                    j3.j_2.e(p13, "it");
                    long j7 = p13.getLong("id");
                    long j8 = p13.getLong("v");
                    long j9 = p13.getLong("d");
                    double d5 = p13.getDouble("l");
                    double d6 = p13.getDouble("a");
                    return new FuelEntry(j7, j8, j9, d5, d6, p13.getDouble("o"));
                case 10:
                    Object p08 = obj;
                    JSONObject p14 = (JSONObject) p08;
                    j3.j_2.e(p14, "it");
                    // A missing "c" yields an empty curve, so the PerfRun loads with no points
                    // instead of failing.
                    JSONArray jSONArray = p14.optJSONArray("c");
                    if (jSONArray == null) {
                        jSONArray = new JSONArray();
                    }
                    JSONArray curve = jSONArray;
                    long j10 = p14.getLong("id");
                    long j11 = p14.getLong("v");
                    String string6 = p14.getString("m");
                    j3.j_2.d(string6, "getString(...)");
                    double d7 = p14.getDouble("s");
                    long j12 = p14.getLong("d");
                    o3.c_2 lastIndex = W2.z_2.R(0, curve.length());
                    ArrayList arrayList = new ArrayList(W2.p_2.U(lastIndex));
                    Iterator it6 = lastIndex.iterator();
                    // Each curve point is stored as a two-element array.
                    while (((o3.d_2) it6).f) {
                        JSONArray p = curve.getJSONArray(((o3.d_2) it6).a());
                        // Index 0 and then index 1 go to the V2.h_2 constructor, matching writer
                        // kind 14, which emits point.d and then point.e. A point with fewer than
                        // two numbers makes getDouble throw JSONException.
                        arrayList.add(new V2.h_2(p.getDouble(0), p.getDouble(1)));
                    }
                    return new PerfRun(j10, j11, string6, d7, j12, arrayList);
                case 11:
                    TripSummary p09 = (TripSummary) obj;
                    j3.j_2.e(p09, "it");
                    // Most double fields pass through android.support.v4.media.session.b_2.n
                    // before being stored. The idle seconds, scores, counts, GPS flag and route
                    // strings are stored as they are.
                    JSONObject put4 = new JSONObject().put("id", p09.id).put("v", p09.vehicleId).put("s", p09.start).put("e", p09.end).put("d", android.support.v4.media.session.b_2.n(p09.distanceKm)).put("f", android.support.v4.media.session.b_2.n(p09.fuelL)).put("idle", p09.idleSec).put("mxs", android.support.v4.media.session.b_2.n(p09.maxSpeed)).put("avg", android.support.v4.media.session.b_2.n(p09.avgSpeed)).put("mxr", android.support.v4.media.session.b_2.n(p09.maxRpm)).put("mxc", android.support.v4.media.session.b_2.n(p09.maxCoolant)).put("sa", p09.safety).put("ec", p09.eco).put("sm", p09.smooth).put("c", android.support.v4.media.session.b_2.n(p09.cost)).put("b", p09.brakes).put("a", p09.accels).put("o", p09.overspeeds).put("g", p09.hasGps).put("fr", p09.from).put("to", p09.to).put("cf", android.support.v4.media.session.b_2.n(p09.cf)).put("if", android.support.v4.media.session.b_2.n(p09.idleFuelL)).put("ck", android.support.v4.media.session.b_2.n(p09.cityKm)).put("cfu", android.support.v4.media.session.b_2.n(p09.cityFuelL)).put("hk", android.support.v4.media.session.b_2.n(p09.hwyKm)).put("hfu", android.support.v4.media.session.b_2.n(p09.hwyFuelL));
                    j3.j_2.d(put4, "summary(...)");
                    return put4;
                case 12:
                    MaintItem p010 = (MaintItem) obj;
                    j3.j_2.e(p010, "it");
                    // The keys match reader kind 2, including id2 for the interval in days.
                    JSONObject put5 = new JSONObject().put("id", p010.id).put("v", p010.vehicleId).put("n", p010.name).put("ik", p010.intervalKm).put("id2", p010.intervalDays).put("lk", p010.lastKm).put("ld", p010.lastDate);
                    j3.j_2.d(put5, "maint(...)");
                    return put5;
                case 13:
                    Object p011 = obj;
                    JSONObject p15 = (JSONObject) p011;
                    j3.j_2.e(p15, "it");
                    long j15 = p15.getLong("id");
                    // Only id, s and e are required. v, idle and the counts b, a and o default to
                    // 0, g to false, and fr and to to "".
                    long optLong = p15.optLong("v");
                    long j13 = p15.getLong("s");
                    long j14 = p15.getLong("e");
                    // optDouble without a fallback returns NaN, so a summary missing "d" reads
                    // that value as NaN. The keys if, ck, cfu, hk and hfu fall back to 0.0
                    // explicitly, so a summary missing "ck" reads 0.0 there.
                    double optDouble = p15.optDouble("d");
                    double optDouble2 = p15.optDouble("f");
                    long optLong2 = p15.optLong("idle");
                    double optDouble3 = p15.optDouble("mxs");
                    double optDouble4 = p15.optDouble("avg");
                    double optDouble5 = p15.optDouble("mxr");
                    double optDouble6 = p15.optDouble("mxc");
                    // The three scores sa, ec and sm default to 100 when absent, and cf defaults
                    // to 1.0.
                    int optInt = p15.optInt("sa", 100);
                    int optInt2 = p15.optInt("ec", 100);
                    int optInt3 = p15.optInt("sm", 100);
                    double optDouble7 = p15.optDouble("c");
                    int optInt4 = p15.optInt("b");
                    int optInt5 = p15.optInt("a");
                    int optInt6 = p15.optInt("o");
                    boolean optBoolean = p15.optBoolean("g");
                    String optString5 = p15.optString("fr");
                    j3.j_2.d(optString5, "optString(...)");
                    String optString6 = p15.optString("to");
                    j3.j_2.d(optString6, "optString(...)");
                    double optDouble8 = p15.optDouble("cf", 1.0d);
                    return new TripSummary(j15, optLong, j13, j14, optDouble, optDouble2, optLong2, optDouble3, optDouble4, optDouble5, optDouble6, optInt, optInt2, optInt3, optDouble7, optInt4, optInt5, optInt6, optBoolean, optString5, optString6, optDouble8, p15.optDouble("if", 0.0d), p15.optDouble("ck", 0.0d), p15.optDouble("cfu", 0.0d), p15.optDouble("hk", 0.0d), p15.optDouble("hfu", 0.0d));
                case 14:
                    PerfRun run = (PerfRun) obj;
                    j3.j_2.e(run, "it");
                    JSONArray jSONArray2 = new JSONArray();
                    // Each point becomes a two-number array in the order d then e, and both
                    // numbers pass through b_2.n first.
                    for (V2.h_2 point : (List<V2.h_2>) run.curve) {
                        jSONArray2.put(new JSONArray().put(android.support.v4.media.session.b_2.n(((Number) point.d).doubleValue())).put(android.support.v4.media.session.b_2.n(((Number) point.e).doubleValue())));
                    }
                    // seconds passes through b_2.n, while id, v, m and the date are stored
                    // unchanged.
                    JSONObject put6 = new JSONObject().put("id", run.id).put("v", run.vehicleId).put("m", run.mode).put("s", android.support.v4.media.session.b_2.n(run.seconds)).put("d", run.date).put("c", jSONArray2);
                    j3.j_2.d(put6, "put(...)");
                    return put6;
                case 15:
                    r3.e_2 p012 = (r3.e_2) obj;
                    j3.j_2.e(p012, "it");
                    // Takes the second entry of p012.a() and strips HTML from it. Kind 16 does
                    // exactly the same.
                    return CarAppUi.stripHtml(p012.a().get(1));
                case 16:
                    r3.e_2 p016 = (r3.e_2) obj;
                    j3.j_2.e(p016, "it");
                    return CarAppUi.stripHtml(p016.a().get(1));
                case 17:
                    V2.h_2 p017 = (V2.h_2) obj;
                    // Builds "Search: ", the string in p017.d and a newline, followed by the list
                    // in p017.e given to W2.m_2.k0 with "\n". Kind 18 has no case of its own, so
                    // each element goes through the default branch.
                    return ComposeHelpers.concatParts("Search: ", (String) p017.d, "\n", W2.m_2.k0((List) p017.e, "\n", null, null, new VehicleJsonCodec(18), 30));
                default:
                    // Reached by kind 18 and by any kind outside 0 to 17. obj must be a String
                    // here.
                    return KeyBuilder.build("- ", (String) obj);
            }
        } catch (Throwable caught$iv) {
            // A JSONException from a missing required key, or a ClassCastException from an input
            // of the wrong type for the kind, reaches the caller as the same throwable.
            throw rethrow(caught$iv);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables leave without being declared. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
