/*
 * Holds one car's specification as an immutable value: make, model, variant, year, fuel,
 * displacement, tank size, two tyre figures, the araiKmpl and ownersKmpl figures with the owners'
 * source, notes, and a web flag. displayName builds a short label from make, model, variant and
 * year. equals, hashCode and toString each cover all fourteen fields, so two specs compare equal
 * only when every field matches.
 */
package app.obd;

import app.work.store.KeyBuilder;

import java.util.ArrayList;
import java.util.List;

public final class CarSpec {
    public final String make;
    public final String model;
    public final String variant;
    /**
     * year, the size figures, the tyre values and both kmpl figures are boxed so that an unknown
     * value can be null; hashCode counts a null in any of them as 0.
     */
    public final Integer year;
    public final String fuel;
    public final Double displacementL;
    public final Double tankL;
    public final Integer tyreF;
    public final Integer tyreR;
    public final Double araiKmpl;
    public final Double ownersKmpl;
    public final String ownersSource;
    public final String notes;
    public final boolean web;

    public CarSpec(String make, String model, String variant, Integer year, String fuel, Double displacementL, Double tankL, Integer tyreF, Integer tyreR, Double araiKmpl, Double ownersKmpl, String ownersSource, String notes, boolean web) {
        this.make = make;
        this.model = model;
        this.variant = variant;
        this.year = year;
        this.fuel = fuel;
        this.displacementL = displacementL;
        this.tankL = tankL;
        this.tyreF = tyreF;
        this.tyreR = tyreR;
        this.araiKmpl = araiKmpl;
        this.ownersKmpl = ownersKmpl;
        this.ownersSource = ownersSource;
        this.notes = notes;
        this.web = web;
    }

    /**
     * Builds the label in three steps: make, model and variant go through W2.o_2.P, only the parts
     * for which r3.k.b0 returns false are kept, and the kept parts go to W2.m_2.k0 with a single
     * space as the separator.
     */
    public final String displayName() {
        Iterable parts = W2.o_2.P(new String[]{this.make, this.model, this.variant});
        List nonBlank = new ArrayList();
        for(Object part: parts) {
            if(!r3.k.b0(((String)part))) {
                nonBlank.add(part);
            }
        }
        String joined = W2.m_2.k0(nonBlank, " ", null, null, null, 62);
        String yearSuffix;
        // The assignment sits inside the condition, so KeyBuilder.prefixed is called only when
        // year is non-null; a null year, or a null result from prefixed, leaves the suffix empty
        // and the label is just the joined parts.
        if(this.year == null || (yearSuffix = KeyBuilder.prefixed(this.year.intValue(), " ")) == null) {
            yearSuffix = "";
        }
        return joined.concat(yearSuffix);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CarSpec)) {
            return false;
        }
        // make is checked first and a mismatch returns false at once; otherwise the other twelve
        // reference fields are compared pair by pair through j3.j_2.a, and web is compared with
        // ==.
        return j3.j_2.a(this.make, ((CarSpec)other).make) ? j3.j_2.a(this.model, ((CarSpec)other).model) && j3.j_2.a(this.variant, ((CarSpec)other).variant) && j3.j_2.a(this.year, ((CarSpec)other).year) && j3.j_2.a(this.fuel, ((CarSpec)other).fuel) && j3.j_2.a(this.displacementL, ((CarSpec)other).displacementL) && j3.j_2.a(this.tankL, ((CarSpec)other).tankL) && j3.j_2.a(this.tyreF, ((CarSpec)other).tyreF) && j3.j_2.a(this.tyreR, ((CarSpec)other).tyreR) && j3.j_2.a(this.araiKmpl, ((CarSpec)other).araiKmpl) && j3.j_2.a(this.ownersKmpl, ((CarSpec)other).ownersKmpl) && j3.j_2.a(this.ownersSource, ((CarSpec)other).ownersSource) && j3.j_2.a(this.notes, ((CarSpec)other).notes) && this.web == ((CarSpec)other).web : false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals uses, with 31 (0x1F) as the multiplier:
        // the running value is multiplied by 31 before the next field's hash is added, and the
        // string fields go through KeyBuilder.mixHash. A field added to equals must also be added
        // here.
        int result = KeyBuilder.mixHash(KeyBuilder.mixHash(this.make.hashCode() * 0x1F, 0x1F, this.model), 0x1F, this.variant);
        // A boxed Integer hashes to its own int value, so unboxing gives the same number as
        // Integer.hashCode, and null counts as 0.
        int yearHash = this.year == null ? 0 : ((int)this.year);
        int withFuel = KeyBuilder.mixHash((result + yearHash) * 0x1F, 0x1F, this.fuel);
        // ownersHash starts at 0 and is overwritten further down only when ownersKmpl is non-null,
        // which gives the same 0-for-null rule as the other numeric fields.
        int ownersHash = 0;
        int displacementHash = this.displacementL == null ? 0 : this.displacementL.hashCode();
        int withDisplacement = (withFuel + displacementHash) * 0x1F;
        int tankHash = this.tankL == null ? 0 : this.tankL.hashCode();
        int withTank = (withDisplacement + tankHash) * 0x1F;
        int tyreFHash = this.tyreF == null ? 0 : ((int)this.tyreF);
        int withTyreF = (withTank + tyreFHash) * 0x1F;
        int tyreRHash = this.tyreR == null ? 0 : ((int)this.tyreR);
        int withTyreR = (withTyreF + tyreRHash) * 0x1F;
        int araiHash = this.araiKmpl == null ? 0 : this.araiKmpl.hashCode();
        int withArai = (withTyreR + araiHash) * 0x1F;
        if(this.ownersKmpl != null) {
            ownersHash = this.ownersKmpl.hashCode();
        }
        // web is added last and is not multiplied. Boolean.hashCode gives 1231 for true and 1237
        // for false, so two specs that differ only in web have hashes exactly 6 apart.
        return KeyBuilder.mixHash(KeyBuilder.mixHash((withArai + ownersHash) * 0x1F, 0x1F, this.ownersSource), 0x1F, this.notes) + Boolean.hashCode(this.web);
    }

    @Override
    public final String toString() {
        return "CarSpec(make=" + this.make + ", model=" + this.model + ", variant=" + this.variant + ", year=" + this.year + ", fuel=" + this.fuel + ", displacementL=" + this.displacementL + ", tankL=" + this.tankL + ", tyreF=" + this.tyreF + ", tyreR=" + this.tyreR + ", araiKmpl=" + this.araiKmpl + ", ownersKmpl=" + this.ownersKmpl + ", ownersSource=" + this.ownersSource + ", notes=" + this.notes + ", web=" + this.web + ")";
    }
}
