/*
 * Immutable vehicle profile of thirteen fields, with value equality, a chained hash and a full
 * debug string. A second constructor replaces chosen arguments with fixed defaults picked by mask
 * bits. The static copy builds a new Vehicle from an existing one, keeping the old value of each
 * field whose mask bit is set. Neither id nor blend can be changed through copy.
 */
package app.obd;

import app.compose.ComposeHelpers;
import app.util.HashHelpers;
import app.work.store.KeyBuilder;

public final class Vehicle {
    public final long id;
    public final String name;
    public final String model;
    public final String fuel;
    public final double displacementL;
    public final double fuelPrice;
    public final double odometerBase;
    public final int tyreFront;
    public final int tyreRear;
    public final String plate;
    public final double tankL;
    public final String blend;
    public final String spec;

    public Vehicle(long id, String name, String model, String fuel, double displacementL, double fuelPrice, double odometerBase, int tyreFront, int tyreRear, String plate, double tankL, String blend, String spec) {
        j3.j_2.e(model, "model");
        j3.j_2.e(fuel, "fuel");
        j3.j_2.e(plate, "plate");
        j3.j_2.e(blend, "blend");
        j3.j_2.e(spec, "spec");
        this.id = id;
        // Of the string fields, only name is not passed to j3.j_2.e in this constructor.
        this.name = name;
        this.model = model;
        this.fuel = fuel;
        this.displacementL = displacementL;
        this.fuelPrice = fuelPrice;
        this.odometerBase = odometerBase;
        this.tyreFront = tyreFront;
        this.tyreRear = tyreRear;
        this.plate = plate;
        this.tankL = tankL;
        this.blend = blend;
        this.spec = spec;
    }

    // Bits in mask select the defaults for the arguments that were left out
    public Vehicle(long id, String name, String model, String fuel, double displacementL, double fuelPrice, double tankL, int mask) {
        // Bit 4 gives model "", 8 fuel "Petrol", 16 displacement 1.2, 32 price 103.0 and 1024 tank
        // 37.0. Odometer 0, tyres 33 and 33, plate "", blend "E20" and spec "" are fixed whatever
        // the mask. Mask 12 defaults only model and fuel, and name always comes from the argument.
        this(id, name, (mask & 4) != 0 ? "" : model, (mask & 8) != 0 ? "Petrol" : fuel, (mask & 16) != 0 ? 1.2d : displacementL, (mask & 32) != 0 ? 103.0d : fuelPrice, 0.0d, 33, 33, "", (mask & 1024) != 0 ? 37.0d : tankL, "E20", "");
    }

    /**
     * A set bit keeps the source value: 2 name, 4 model, 8 fuel, 16 displacement, 32 price, 64
     * odometer, 128 and 256 tyres, 512 plate, 1024 tank, 4096 spec. Mask 6140 sets every bit but
     * 2, so only the name changes.
     */
    public static Vehicle copy(Vehicle vehicle, String newName, String newModel, String newFuel, double newDisplacementL, double newFuelPrice, double newOdometerBase, int newTyreFront, int newTyreRear, String newPlate, double newTankL, String newSpec, int mask) {
        String name = (mask & 2) != 0 ? vehicle.name : newName;
        String model = (mask & 4) != 0 ? vehicle.model : newModel;
        String fuel = (mask & 8) != 0 ? vehicle.fuel : newFuel;
        double displacementL = (mask & 16) != 0 ? vehicle.displacementL : newDisplacementL;
        double fuelPrice = (mask & 32) != 0 ? vehicle.fuelPrice : newFuelPrice;
        double odometerBase = (mask & 64) != 0 ? vehicle.odometerBase : newOdometerBase;
        int tyreFront = (mask & 128) != 0 ? vehicle.tyreFront : newTyreFront;
        int tyreRear = (mask & 256) != 0 ? vehicle.tyreRear : newTyreRear;
        String plate = (mask & 512) != 0 ? vehicle.plate : newPlate;
        double tankL = (mask & 1024) != 0 ? vehicle.tankL : newTankL;
        String spec = (mask & 4096) != 0 ? vehicle.spec : newSpec;
        j3.j_2.e(name, "name");
        j3.j_2.e(model, "model");
        j3.j_2.e(fuel, "fuel");
        j3.j_2.e(plate, "plate");
        // Blend has no parameter and is always carried over from the source.
        String blend = vehicle.blend;
        j3.j_2.e(blend, "blend");
        j3.j_2.e(spec, "spec");
        // The id also comes from the source, so a copy keeps its identity.
        return new Vehicle(vehicle.id, name, model, fuel, displacementL, fuelPrice, odometerBase, tyreFront, tyreRear, plate, tankL, blend, spec);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Vehicle)) {
            return false;
        }
        Vehicle vehicle = (Vehicle) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ.
        return this.id == vehicle.id && j3.j_2.a(this.name, vehicle.name) && j3.j_2.a(this.model, vehicle.model) && j3.j_2.a(this.fuel, vehicle.fuel) && Double.compare(this.displacementL, vehicle.displacementL) == 0 && Double.compare(this.fuelPrice, vehicle.fuelPrice) == 0 && Double.compare(this.odometerBase, vehicle.odometerBase) == 0 && this.tyreFront == vehicle.tyreFront && this.tyreRear == vehicle.tyreRear && j3.j_2.a(this.plate, vehicle.plate) && Double.compare(this.tankL, vehicle.tankL) == 0 && j3.j_2.a(this.blend, vehicle.blend) && j3.j_2.a(this.spec, vehicle.spec);
    }

    @Override
    public final int hashCode() {
        // Folds id times 31, then name, model, fuel, displacement, price, odometer, both tyres,
        // plate, tank and blend in that order, then adds spec's hash last. Changing field order
        // here changes every stored hash.
        return this.spec.hashCode() + KeyBuilder.hashString(ComposeHelpers.hashDouble(this.tankL, KeyBuilder.hashString(HashHelpers.hashInt(this.tyreRear, HashHelpers.hashInt(this.tyreFront, ComposeHelpers.hashDouble(this.odometerBase, ComposeHelpers.hashDouble(this.fuelPrice, ComposeHelpers.hashDouble(this.displacementL, KeyBuilder.hashString(KeyBuilder.hashString(KeyBuilder.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.model), 31, this.fuel), 31), 31), 31), 31), 31), 31, this.plate), 31), 31, this.blend);
    }

    @Override
    public final String toString() {
        // Lists all thirteen fields in declaration order, under a Vehicle prefix.
        StringBuilder sb = new StringBuilder("Vehicle(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", fuel=");
        sb.append(this.fuel);
        sb.append(", displacementL=");
        sb.append(this.displacementL);
        sb.append(", fuelPrice=");
        sb.append(this.fuelPrice);
        sb.append(", odometerBase=");
        sb.append(this.odometerBase);
        sb.append(", tyreFront=");
        sb.append(this.tyreFront);
        sb.append(", tyreRear=");
        sb.append(this.tyreRear);
        sb.append(", plate=");
        sb.append(this.plate);
        sb.append(", tankL=");
        sb.append(this.tankL);
        sb.append(", blend=");
        sb.append(this.blend);
        sb.append(", spec=");
        return ComposeHelpers.finishString(sb, this.spec, ")");
    }
}
