package app.obd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pratheepan.obd.MainActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import screen.Screen;

/** The rules under fuel, maintenance and expenses: mileage and range, fuel calibration, service progress, month totals. */
@RunWith(RobolectricTestRunner.class)
public class GarageRulesTest {
    private long car;

    @Before
    @org.junit.After
    public void freshState() {
        AppState.INSTANCE.initializeOnce(RuntimeEnvironment.getApplication());
        car = AppState.getActiveVehicle().id;
        AppState.fuelLogs.setValue(new ArrayList<>());
        AppState.INSTANCE.getCarOdometerState().setValue(null);
        AppState.INSTANCE.getFuelUsedState().setValue(0.0);
        AppState.INSTANCE.getFillDistanceState().setValue(0.0);
        AppState.pidValues.clear();
    }

    private FuelEntry fill(long id, double litres, double odometer) {
        return new FuelEntry(id, car, id, litres, litres * 100, odometer);
    }

    @Test
    public void mileageAndRangeFromFillUps() {
        // Entries arrive in any order; the span is newest to oldest odometer, without the oldest fill's litres.
        AppState.recordFillUp(fill(1, 30, 10000));
        AppState.recordFillUp(fill(3, 28, 10700));
        AppState.recordFillUp(fill(2, 20, 10300));
        V2.Pair mileage = AppState.efficiencyEstimate();
        assertEquals(700 / 48.0, (Double) mileage.d, 1e-9);
        assertEquals("from your fill-ups", mileage.e);
        // Right after a fill-up the tank (37 L) is full; 17 L used leaves 20 L.
        assertEquals(37 * 700 / 48.0, (Double) AppState.estimateRange().d, 1e-9);
        AppState.INSTANCE.getFuelUsedState().setValue(17.0);
        assertEquals(20 * 700 / 48.0, (Double) AppState.estimateRange().d, 1e-9);
        assertTrue(((String) AppState.estimateRange().e).startsWith("20.0 L left (since last fill-up) at 14.6 km/L"));

        // Fills under 30 km apart give no figure, and without one there is no range.
        AppState.fuelLogs.setValue(new ArrayList<>());
        AppState.recordFillUp(fill(4, 30, 20000));
        AppState.recordFillUp(fill(5, 5, 20020));
        assertNull(AppState.efficiencyEstimate());
        assertNull(AppState.estimateRange());
    }

    @Test
    public void fuelCalibrationAndTankLevel() {
        AppState.recordFillUp(fill(1, 35, 10000));
        // The app tracked 480 of the 500 km and estimated 36 L; 40 L went in: 60% of the 11% gap is taken.
        AppState.INSTANCE.getFillDistanceState().setValue(480.0);
        AppState.INSTANCE.getFuelUsedState().setValue(36.0);
        AppState.recordFillUp(fill(2, 40, 10500));
        assertEquals((40 / 36.0 - 1) * 0.6 + 1, AppState.getFuelCalibration(), 1e-6);
        assertEquals("Mileage calibrated: app estimate was -10% off, now corrected", AppState.INSTANCE.getStatusMessage().getValue());
        // Too little of the driving seen: no new factor.
        AppState.INSTANCE.getFillDistanceState().setValue(200.0);
        AppState.INSTANCE.getFuelUsedState().setValue(36.0);
        AppState.recordFillUp(fill(3, 40, 11000));
        assertEquals((40 / 36.0 - 1) * 0.6 + 1, AppState.getFuelCalibration(), 1e-6);

        // Without fill-ups, the level the owner sets is what is left: a quarter of 37 L.
        AppState.fuelLogs.setValue(new ArrayList<>());
        AppState.setFuelLevel(0.25, true);
        V2.Pair level = AppState.estimateFuelLevel();
        assertEquals(9.25, (Double) level.d, 1e-9);
        assertEquals("from the level you set", level.e);
    }

    @Test
    public void serviceProgressByDistanceAndTime() {
        AppState.INSTANCE.getCarOdometerState().setValue(42000.0);
        long now = System.currentTimeMillis();
        V2.Pair due = AppState.buildServiceStatus(new MaintItem(1, car, "Oil", 15000, 0, 30000, now));
        assertEquals(0.8, (Double) due.d, 1e-9);
        assertEquals("3,000 km left", due.e);
        V2.Pair overdue = AppState.buildServiceStatus(new MaintItem(2, car, "Filter", 10000, 0, 30000, now));
        assertEquals(1.2, (Double) overdue.d, 1e-9);
        assertEquals("2,000 km overdue", overdue.e);
        // Time wins when it is further along: 400 days of a 365-day interval.
        V2.Pair late = AppState.buildServiceStatus(new MaintItem(3, car, "Insurance", 10000, 365, 41000, now - 400 * 86_400_000L));
        assertEquals("35 days overdue", late.e);
        V2.Pair days = AppState.buildServiceStatus(new MaintItem(4, car, "Brake fluid", 0, 730, 0, now - 29 * 86_400_000L - 43_200_000L));
        assertEquals("700 days left", days.e);
    }

    @Test
    public void expenseTotalsCountThisMonthAndThisCar() {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        month.set(Calendar.HOUR_OF_DAY, 0);
        month.set(Calendar.MINUTE, 0);
        month.set(Calendar.SECOND, 0);
        month.set(Calendar.MILLISECOND, 0);
        long start = month.getTimeInMillis();
        List<Expense> expenses = new ArrayList<>();
        expenses.add(new Expense(1, car, start + 1, "Toll", 500, ""));
        expenses.add(new Expense(2, car, start - 1, "Service", 700, ""));
        expenses.add(new Expense(3, car + 1, start + 1, "Wash", 900, ""));
        ExpenseStore.expenses.setValue(expenses);
        AppState.recordFillUp(new FuelEntry(start + 1, car, start + 1, 20, 2000, 0));
        Screen screen = new Screen(Robolectric.buildActivity(MainActivity.class).setup().get(), ShadowLooper::idleMainLooper);
        screen.tap("Skip");
        screen.tap("Expenses");
        String text = screen.text();
        assertTrue(text, text.contains("This month ₹2,500\nFuel\n₹2,000\nOther\n₹500"));
        ExpenseStore.expenses.setValue(new ArrayList<>());
    }
}
