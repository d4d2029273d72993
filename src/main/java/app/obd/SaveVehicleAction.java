/*
 * Turns the vehicle edit form into a saved Vehicle: each field is read, parsed and given a
 * fallback, then the result goes through AppState.updateVehicle and becomes the active vehicle. An
 * online details lookup may start, and refresher is popped last. A null vehicle means a new one is
 * being created.
 */
package app.obd;

import java.util.Iterator;

public final class SaveVehicleAction implements i3.a_2 {
    public final N.d0_2 consumptionField;
    public final N.d0_2 fuelTypeField;
    public final N.d0_2 modelField;
    public final N.d0_2 nameField;
    public final N.d0_2 notesField;
    public final N.d0_2 priceField;
    public final N.d0_2 ratioField;
    public final CardListState refresher;
    public final N.d0_2 seatsField;
    public final N.d0_2 taxField;
    public final N.d0_2 tankField;
    public final N.d0_2 unitField;
    public final Vehicle vehicle;

    public SaveVehicleAction(Vehicle vehicle, CardListState refresher, N.d0_2 nameField, N.d0_2 modelField, N.d0_2 fuelTypeField, N.d0_2 consumptionField, N.d0_2 priceField, N.d0_2 taxField, N.d0_2 tankField, N.d0_2 seatsField, N.d0_2 notesField, N.d0_2 ratioField, N.d0_2 unitField) {
        this.vehicle = vehicle;
        this.refresher = refresher;
        this.nameField = nameField;
        this.modelField = modelField;
        this.fuelTypeField = fuelTypeField;
        this.consumptionField = consumptionField;
        this.priceField = priceField;
        this.taxField = taxField;
        this.tankField = tankField;
        this.seatsField = seatsField;
        this.notesField = notesField;
        this.ratioField = ratioField;
        this.unitField = unitField;
    }

    @Override
    public final Object a() {
        String spec;
        Object match;
        Vehicle vehicle = this.vehicle;
        // Editing keeps the existing id; a new vehicle uses the current time in milliseconds as
        // its id.
        long id = vehicle != null ? vehicle.id : System.currentTimeMillis();
        String name = (String) this.nameField.getValue();
        // When r3.k.b0 accepts the name, the default "My car" is stored instead.
        if (r3.k.b0(name)) {
            name = "My car";
        }
        String model = r3.k.v0((String) this.modelField.getValue()).toString();
        String fuelType = (String) this.fuelTypeField.getValue();
        String consumptionText = (String) this.consumptionField.getValue();
        Double parsedConsumption = r3.q_2.K(consumptionText);
        // A null result from r3.q_2.K falls back to 1.2 here, just as price falls back to 103.0
        // and ratio to 37.0.
        double consumption = parsedConsumption != null ? parsedConsumption.doubleValue() : 1.2d;
        String priceText = (String) this.priceField.getValue();
        Double parsedPrice = r3.q_2.K(priceText);
        double price = parsedPrice != null ? parsedPrice.doubleValue() : 103.0d;
        String taxText = (String) this.taxField.getValue();
        Double parsedTax = r3.q_2.K(taxText);
        if (parsedTax == null) {
            // Tax falls back first to the edited vehicle's odometerBase, then to 0.0 for a new
            // vehicle or a null base.
            parsedTax = vehicle != null ? vehicle.odometerBase : null;
            if (parsedTax == null) {
                parsedTax = Double.valueOf(0.0d);
            }
        }
        double tax = parsedTax.doubleValue();
        String tankText = (String) this.tankField.getValue();
        Integer parsedTank = r3.r_2.Q(tankText);
        // Tank and seats both default to 33 when r3.r_2.Q returns null.
        int tank = parsedTank != null ? parsedTank.intValue() : 33;
        String seatsText = (String) this.seatsField.getValue();
        Integer parsedSeats = r3.r_2.Q(seatsText);
        int seats = parsedSeats != null ? parsedSeats.intValue() : 33;
        String notes = r3.k.v0((String) this.notesField.getValue()).toString();
        String ratioText = (String) this.ratioField.getValue();
        Double parsedRatio = r3.q_2.K(ratioText);
        double ratio = parsedRatio != null ? parsedRatio.doubleValue() : 37.0d;
        String unit = (String) this.unitField.getValue();
        Iterator it = AppState.getVehicles().iterator();
        // Find the stored entry of the vehicle being edited to carry over its spec
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            Vehicle candidate = (Vehicle) match;
            if (vehicle != null && candidate.id == vehicle.id) {
                break;
            }
        }
        Vehicle existing = (Vehicle) match;
        // Without a stored match, or with a null spec, the saved spec is the empty string.
        if (existing == null || (spec = existing.spec) == null) {
            spec = "";
        }
        Vehicle updated = new Vehicle(id, name, model, fuelType, consumption, price, tax, tank, seats, notes, ratio, unit, spec);
        AppState.updateVehicle(updated);
        // The id is made active only after updateVehicle has been given the entry.
        AppState.setActiveVehicle(id);
        // Without a model, the vehicle name (unless it is the default) is used for the lookup
        String query = r3.k.v0((String) this.modelField.getValue()).toString();
        if (r3.k.b0(query)) {
            String nameQuery = r3.k.v0((String) this.nameField.getValue()).toString();
            if (r3.k.b0(nameQuery) || nameQuery.equals("My car")) {
                nameQuery = "";
            }
            query = nameQuery;
        }
        // A lookup is wanted for a new vehicle, for a model that changed (both sides compared
        // after r3.k.v0), or for an existing spec that r3.k.b0 accepts.
        boolean needsLookup = vehicle == null || !j3.j_2.a(r3.k.v0(vehicle.model).toString(), r3.k.v0((String) this.modelField.getValue()).toString()) || r3.k.b0(vehicle.spec);
        if (!r3.k.b0(query) && needsLookup && !r3.k.b0(AppState.getApiKey())) {
            AppState.fillVehicleDetails(query);
            AppState.setStatusMessage("Looking up " + query + " online\u2026");
        }
        // Popped after all state updates, whether or not a lookup started.
        this.refresher.pop();
        return V2.o_2.a;
    }
}
