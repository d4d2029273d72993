/*
 * Builds a plain-text summary of one vehicle's month from the totals fixed at construction, then
 * opens the system share chooser with it when the Share button invokes it. The constructor only
 * stores values and invoke only reads them, so each tap rebuilds the same text. Some lines appear
 * only when their data exists: idle fuel above zero, a known mileage, an average score.
 */
package app.obd;

import android.content.Context;
import android.content.Intent;

import app.ui.AppUiHelpers;

import java.util.ArrayList;

/** The monthly report's Share button: the month's figures as text, handed to the share sheet. */
public final class ShareReportAction implements functions.ComposableLambda0 {
    public final Context context;
    public final Vehicle vehicle;
    public final String month;
    public final double totalKm;
    public final double totalFuel;
    public final double totalCost;
    /**
     * Null means no mileage figure, and invoke then leaves out the whole Mileage line.
     */
    public final Double kmPerLitre;
    public final double idleFuel;
    /**
     * Only the list's size is used, as the trip count.
     */
    public final ArrayList trips;
    /**
     * Null leaves out the score suffix that would otherwise follow the trip count.
     */
    public final Double averageScore;

    public ShareReportAction(Context context, Vehicle vehicle, String month, double totalKm, double totalFuel, double totalCost,
            Double kmPerLitre, double idleFuel, ArrayList trips, Double averageScore) {
        this.context = context;
        this.vehicle = vehicle;
        this.month = month;
        this.totalKm = totalKm;
        this.totalFuel = totalFuel;
        this.totalCost = totalCost;
        this.kmPerLitre = kmPerLitre;
        this.idleFuel = idleFuel;
        this.trips = trips;
        this.averageScore = averageScore;
    }

    @Override
    public final Object invoke() {
        StringBuilder text = new StringBuilder(this.vehicle.name).append(" \u00b7 ").append(this.month)
                .append("\nDistance: ").append(AppUiHelpers.formatNumber(this.totalKm, 0)).append(" km")
                .append("\nFuel: ").append(AppUiHelpers.formatNumber(this.totalFuel, 1)).append(" L");
        // An idle total of 0 (or less) adds nothing, so the Fuel line ends at its litres.
        if (this.idleFuel > 0.0d) {
            text.append(" (").append(AppUiHelpers.formatNumber(this.idleFuel, 1)).append(" L idling)");
        }
        if (this.kmPerLitre != null) {
            text.append("\nMileage: ").append(AppUiHelpers.formatNumber(this.kmPerLitre, 1)).append(" km/L");
        }
        // The cost is rounded to whole rupees, and the score suffix lands on this same Trips line.
        text.append("\nCost: \u20b9").append(AppUiHelpers.formatNumber(this.totalCost, 0)).append("\nTrips: ").append(this.trips.size());
        if (this.averageScore != null) {
            text.append(" \u00b7 score ").append(AppUiHelpers.formatNumber(this.averageScore, 0));
        }
        // The subject repeats the month so a mail or note has a title; the body is the summary
        // built above.
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.SUBJECT", "Monthly report \u00b7 " + this.month)
                .putExtra("android.intent.extra.TEXT", text.toString());
        // Flag 0x10000000 is FLAG_ACTIVITY_NEW_TASK, as in ObdDiagnostics.shareFile.
        this.context.startActivity(Intent.createChooser(intent, "Share").addFlags(0x10000000));
        return V2.o_2.a;
    }
}
